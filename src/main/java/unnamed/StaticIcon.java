/*
 * Wraps a bitmap in IconSource and adds nothing of its own.
 */
package unnamed;

import android.graphics.Bitmap;

/** A still icon. */
public final class StaticIcon extends IconSource {
    public StaticIcon(Bitmap bitmap) {
        super(bitmap);
    }
}
