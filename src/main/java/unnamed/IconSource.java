/*
 * Subclasses share one final bitmap field, which is passed to NullChecks.checkNotNullParameter
 * before being stored.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A decoded icon of a catalog element: a still image or a strip of animation frames.
 */
public abstract class IconSource {
    public final Bitmap bitmap;

    protected IconSource(Bitmap bitmap) {
        NullChecks.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }
}
