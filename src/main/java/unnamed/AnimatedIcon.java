/*
 * Adds frames and quality to the bitmap that IconSource holds; both are stored as given, without
 * any check.
 */
package unnamed;

import android.graphics.Bitmap;

/** An animated icon: frames frames side by side, each shown for quality milliseconds. */
public final class AnimatedIcon extends IconSource {
    public final int frames;
    public final int quality;

    public AnimatedIcon(Bitmap bitmap, int frames, int quality) {
        super(bitmap);
        this.frames = frames;
        this.quality = quality;
    }
}
