/*
 * Adds only a readable toString over the path held by CategoryIcon.
 */
package unnamed;

/** A category icon in the app's assets, relative to the catalog's icon folder. */
public final class AssetIcon extends CategoryIcon {
    public AssetIcon(String path) {
        super(path);
    }

    @Override
    public String toString() {
        return "AssetIcon(path=" + this.path + ')';
    }
}
