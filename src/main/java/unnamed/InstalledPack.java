/*
 * A mutable table row. guid starts as the empty string rather than null, and toString prints all
 * three fields in declaration order.
 */
package unnamed;

/**
 * Row of the InstalledPack table: a pack chosen for installation (its GUID) and its place in the
 * installed order.
 */
public final class InstalledPack {
    public int id;
    public String guid = "";
    public int installedOrder;

    @Override
    public final String toString() {
        return "InstalledPack(id=" + this.id + ", guid=" + this.guid + ", installedOrder=" + this.installedOrder + ')';
    }
}
