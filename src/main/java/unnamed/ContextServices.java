/*
 * Static forwards to androidx ContextCompat: getSystemService looks a system service up by its
 * class, and getColor turns a colour resource id into its ARGB int.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Context lookups through androidx ContextCompat: system services by class and colours by id.
 */
public final class ContextServices {
    private ContextServices() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
