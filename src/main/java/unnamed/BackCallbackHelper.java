/*
 * Wraps the platform back-dispatch API behind Object-typed parameters. createBackCallback adapts
 * an AppCallback into an OnBackInvokedCallback, and the register and unregister methods cast their
 * arguments to the platform dispatcher and callback types before delegating. Unregistering removes
 * the exact callback object passed in, so it should be the one that was registered.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackHelper {
    public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();
    
    public final OnBackInvokedCallback createBackCallback(AppCallback onBackInvoked) {
        Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        return new BackCallbackAdapter(1, onBackInvoked);
    }
    
    /**
     * A dispatcher or callback of another type fails the cast with ClassCastException; priority
     * reaches the dispatcher unchanged.
     */
    public final void registerBackCallback(Object dispatcher, int priority, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        OnBackInvokedDispatcher realDispatcher = (OnBackInvokedDispatcher) dispatcher;
        OnBackInvokedCallback realCallback = (OnBackInvokedCallback) callback;
        realDispatcher.registerOnBackInvokedCallback(priority, realCallback);
    }
    
    public final void unregisterBackCallback(Object dispatcher, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        OnBackInvokedDispatcher realDispatcher = (OnBackInvokedDispatcher) dispatcher;
        OnBackInvokedCallback realCallback = (OnBackInvokedCallback) callback;
        realDispatcher.unregisterOnBackInvokedCallback(realCallback);
    }
}
