/*
 * An immutable description of one texture entry. The constructor rejects a null kind, name or
 * file, while id, the flags and the frame fields are stored as given. An entry addressed by name,
 * or one that isn't animated, can therefore still carry any value in those fields.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * A texture of an enabled pack as the game gets it: its kind (general name or item, NPC, buff,
 * extra id), its file, whether the file is encoded (hidden pack) and, for animations, the frame
 * count and duration.
 */
public final class ItemEntry {
    public final ItemKind kind;
    public final int id;
    public final String name;
    public final File file;
    /**
     * Indicates whether frameCount and frameDuration apply. Nothing here ties the two fields to
     * this flag.
     */
    public final boolean animated;
    public final boolean encoded;
    public final boolean itemFlag;
    public final int frameCount;
    public final int frameDuration;
    public final boolean redirectionMode;

    public ItemEntry(ItemKind kind, int id, String name, File file, boolean animated, boolean encoded, boolean itemFlag, int frameCount, int frameDuration, boolean redirectionMode) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(file, "file");
        this.kind = kind;
        this.id = id;
        this.name = name;
        this.file = file;
        this.animated = animated;
        this.encoded = encoded;
        this.itemFlag = itemFlag;
        this.frameCount = frameCount;
        this.frameDuration = frameDuration;
        this.redirectionMode = redirectionMode;
    }
}
