/*
 * Holds a pack icon's bitmap and three ints in final fields. Only the bitmap is checked; the ints
 * are stored as given, so a -1 has to be handled wherever they are read.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * An element icon taken from an enabled pack: the bitmap with its frame columns (sampleSize),
 * frame rows (frames) and frame duration in ms (quality); -1 means the element's own default.
 */
public final class IconSpriteData {
    public final Bitmap bitmap;
    public final int sampleSize;
    public final int frames;
    public final int quality;

    public IconSpriteData(Bitmap bitmap, int sampleSize, int frames, int quality) {
        NullChecks.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.sampleSize = sampleSize;
        this.frames = frames;
        this.quality = quality;
    }
}
