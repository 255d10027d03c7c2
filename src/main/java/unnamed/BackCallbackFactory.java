/*
 * Builds the platform back-gesture callback from four handlers, rejecting any null handler before
 * wrapping them in an AnimatedBackCallback.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackFactory {
    /**
     * Shared instance; the factory keeps no state, so one object serves every caller.
     */
    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    /**
     * Handlers pass to AnimatedBackCallback in the order started, progressed, invoked, cancelled;
     * a null one throws before anything is built.
     */
    public final OnBackInvokedCallback createCallback(final Function1 onBackStarted, final Function1 onBackProgressed, final AppCallback onBackInvoked, final AppCallback onBackCancelled) {
        Intrinsics.checkNotNullParameter(onBackStarted, "onBackStarted");
        Intrinsics.checkNotNullParameter(onBackProgressed, "onBackProgressed");
        Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        Intrinsics.checkNotNullParameter(onBackCancelled, "onBackCancelled");
        return new AnimatedBackCallback(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
