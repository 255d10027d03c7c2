/*
 * A value holder for one packs-screen row. In equality, the pack compares by identity and the
 * errors by content.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A pack as a row of the packs screen: the pack, its problems (a pack with problems can't be
 * installed) and whether it is one of the app's service packs, which the app installs itself.
 */
public final class PackSummary {
    public final ContentSource pack;
    public final List<PackError> errors;
    public final boolean servicePack;

    public PackSummary(ContentSource pack, List<PackError> errors, boolean servicePack) {
        this.pack = pack;
        this.errors = errors;
        this.servicePack = servicePack;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackSummary)) {
            return false;
        }
        PackSummary summary = (PackSummary) other;
        // pack is compared with ==, so two summaries of equal but separate ContentSource objects
        // differ. errors compares by its list's equals.
        return this.pack == summary.pack && this.errors.equals(summary.errors) && this.servicePack == summary.servicePack;
    }

    @Override
    public int hashCode() {
        // identityHashCode matches the == test on pack in equals, so equal summaries always have
        // equal hashes.
        return Objects.hash(System.identityHashCode(this.pack), this.errors, this.servicePack);
    }

    @Override
    public String toString() {
        return "PackSummary(pack=" + this.pack + ", errors=" + this.errors + ", servicePack=" + this.servicePack + ")";
    }
}
