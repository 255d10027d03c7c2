package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The pack and the armor item being remapped.
 */
public final class RemapperLoaded extends RemapperState {
    public final ContentSource pack;
    public final Item item;

    public RemapperLoaded(ContentSource pack, Item item) {
        Intrinsics.checkNotNullParameter(pack, "pack");
        Intrinsics.checkNotNullParameter(item, "item");
        this.pack = pack;
        this.item = item;
    }
}
