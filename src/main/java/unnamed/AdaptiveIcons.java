/*
 * Thin static wrappers over the platform adaptive icon APIs: one layers a background and a
 * foreground into an AdaptiveIconDrawable, the other wraps a bitmap as an adaptive Icon.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIcons {
   public static Drawable adaptiveIconDrawable(Drawable background, Drawable foreground) {
      return new AdaptiveIconDrawable(background, foreground);
   }

   public static Icon adaptiveIcon(Bitmap bitmap) {
      return Icon.createWithAdaptiveBitmap(bitmap);
   }
}
