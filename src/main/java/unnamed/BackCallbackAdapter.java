/*
 * Forwards a platform back-gesture callback to one of three kinds of target. The kind is fixed at
 * construction, so one class can serve a handler, an app callback or a plain runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        // Kind 0 expects a BackHandler, kind 1 an AppCallback, and any other value a Runnable. A
        // target of the wrong type fails with ClassCastException when the back gesture arrives,
        // not at construction.
        switch (this.kind) {
            case 0:
                ((BackHandler) this.target).handleBack();
                return;
            case 1:
                AppCallback fn = (AppCallback) this.target;
                Intrinsics.checkNotNullParameter(fn, "$onBackInvoked");
                fn.invoke();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
