/*
 * Value object that pairs a pack's server details with its installed copy, for the details screen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A server pack's details and the installed pack with the same id, if any; decides between the download
 * and update button on the details screen.
 */
public final class ServerPackState {
    public final ContentSource localPack;
    public final ServerPackDetails serverPack;

    public ServerPackState(ContentSource localPack, ServerPackDetails serverPack) {
        // serverPack must be non-null and is checked at once. localPack may be null, meaning there
        // is no installed copy.
        Intrinsics.checkNotNullParameter(serverPack, "serverPack");
        this.localPack = localPack;
        this.serverPack = serverPack;
    }
}
