/*
 * Forwards to ContextCompat.getDrawable, which can return null when no drawable is found, so
 * callers must handle null.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Loads a drawable resource (androidx ContextCompat.getDrawable under the decompiled name). */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
