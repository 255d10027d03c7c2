/*
 * Static helpers for Android back-navigation and intent APIs: one casts a stored object to a back
 * callback, one reads a Messenger extra by its class, and one registers an adapter with a
 * dispatcher.
 */
package unnamed;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

abstract public class BackInvokeCompat {

    public static OnBackInvokedCallback asCallback(final Object onBackInvokedCallback) {
        return (OnBackInvokedCallback) onBackInvokedCallback;
    }

    public static Object getClientMessenger(final Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerCallback(final OnBackInvokedDispatcher dispatcher, final BackCallbackAdapter context) {
        // Dispatchers call higher-priority callbacks first, so this one runs before callbacks at
        // the default priority of 0.
        dispatcher.registerOnBackInvokedCallback(1000000, context);
    }

}
