/*
 * Pairs a local pack, which may be null, with the server pack it should be updated from, and
 * compares by value. Only serverPack is checked for null in the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PackToUpdate {
    public final ContentSource localPack;
    public final ServerPackInfo serverPack;

    public PackToUpdate(ContentSource contentSource, ServerPackInfo serverPackInfo) {
        Intrinsics.checkNotNullParameter(serverPackInfo, "serverPack");
        this.localPack = contentSource;
        this.serverPack = serverPackInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackToUpdate)) {
            return false;
        }
        PackToUpdate packToUpdate = (PackToUpdate) other;
        ContentSource contentSource = packToUpdate.localPack;
        // Both fields are compared with Intrinsics.areEqual, which treats two nulls as equal, so
        // pairs with no local pack can still match.
        return Intrinsics.areEqual(this.localPack, contentSource) && Intrinsics.areEqual(this.serverPack, packToUpdate.serverPack);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier and counts a null localPack as 0, so equal pairs always
        // produce equal hashes.
        return this.serverPack.hashCode() + ((this.localPack == null ? 0 : this.localPack.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "PackToUpdate(localPack=" + this.localPack + ", serverPack=" + this.serverPack + ")";
    }
}
