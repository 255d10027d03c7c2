/*
 * One static check, run before a context's views or dialogs are used, that hands the work entirely
 * to FileUtils.assertMainThread.
 */
package unnamed;

import android.content.Context;

/** Checks made before a context's views or dialogs are touched. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Reports a call made outside the main thread (FileUtils.assertMainThread); the context is not used. */
    public static void prepare(Context context) {
        FileUtils.assertMainThread();
    }
}
