/*
 * Sends a background or foreground change to the state listeners of each registered app instance
 * whose autoManaged flag is set, all under the shared AppInstance lock. On a switch to foreground,
 * each listener's owning app gets onForeground through its controller. On a switch to background,
 * the owner is only touched.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BooleanCallback {

    public static final AtomicReference INSTANCE = new AtomicReference();

    @Override 
    public final void onResult(boolean background) {
        synchronized (AppInstance.LOCK) {
            // Loops over a copy of the registry's values, not the live map view.
            ArrayList<AppInstance> apps = new ArrayList<>(AppInstance.INSTANCES.values());
            for (AppInstance app : apps) {
                if (app.autoManaged.get()) {
                    Iterator it = app.stateListeners.iterator();
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    while (it.hasNext()) {
                        StateListener listener = (StateListener) it.next();
                        AppInstance owner = listener.app;
                        if (!background) {
                            ((ForegroundHook) owner.controller.get()).onForeground();
                        } else {
                            owner.getClass();
                        }
                    }
                }
            }
        }
    }
}
