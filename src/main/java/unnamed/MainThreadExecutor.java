/*
 * Exposes one shared instance built from a MultiTypeAdapter(15) and the main Looper. The
 * constructor keeps only the scheduler.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadExecutor {
    public static final MainThreadExecutor main;
    public final MultiTypeAdapter scheduler;

    static {
        MultiTypeAdapter adapter = new MultiTypeAdapter(15);
        Looper mainLooper = Looper.getMainLooper();
        main = new MainThreadExecutor(adapter, mainLooper);
    }

    public MainThreadExecutor(MultiTypeAdapter scheduler, Looper looper) {
        this.scheduler = scheduler;
    }
}
