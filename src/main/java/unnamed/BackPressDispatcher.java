/*
 * Sends each back press to the most recently added enabled BackPressCallback, and runs
 * fallbackAction when none is enabled. Callbacks join through addCallback, which hooks each one's
 * onEnabledChanged to updateEnabledCallbacks. That method keeps hasEnabledCallbacks current and,
 * on API 33 and up, registers or unregisters backCallback with invokedDispatcher whenever the flag
 * flips. When inProgressCallback is set, it takes precedence over the list for one press or
 * cancel.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressDispatcher {
    public final Runnable fallbackAction;
    public OnBackInvokedCallback backCallback;
    public boolean backInvokedRegistered;

    public final CallbackList callbacks;
    public BackPressCallback inProgressCallback;
    public boolean hasEnabledCallbacks;
    public OnBackInvokedDispatcher invokedDispatcher;

    public BackPressDispatcher(Runnable fallbackAction) {
        super();
        this.fallbackAction = fallbackAction;
        this.callbacks = new CallbackList();
        // API 34 and up gets a callback wired to functions on this dispatcher; API 33 gets a plain
        // one. Below 33 backCallback stays null, so updateOnBackInvokedCallback does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                this.backCallback = BackCallbackFactory.INSTANCE.createCallback(
                        new BackFunction(this, 0),
                        new BackFunction(this, 1),
                        new CallbackAction(this, 0),
                        new CallbackAction(this, 1)
                );
            } else {
                this.backCallback = BackCallbackHelper.INSTANCE.createBackCallback(
                        new CallbackAction(this, 2));
            }
        }
    }

    public CancellableCallback addCallback(BackPressCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        this.callbacks.addLast(onBackPressedCallback);
        final CancellableCallback cancellable = new CancellableCallback(
                this,
                onBackPressedCallback
        );
        onBackPressedCallback.handles.add(cancellable);
        // This runs before onEnabledChanged is hooked, so adding a callback that is already
        // enabled still updates the registration.
        this.updateEnabledCallbacks();
        // Stores updateEnabledCallbacks as this callback's onEnabledChanged hook.
        onBackPressedCallback.onEnabledChanged = new FunctionRef(
                0,
                this,
                BackPressDispatcher.class,
                "updateEnabledCallbacks",
                "updateEnabledCallbacks()V",
                0,
                7);
        return cancellable;
    }

    public void onBackPressed() {
        BackPressCallback targetCallback;
        if (this.inProgressCallback == null) {
            targetCallback = null;
            // Walks backwards from the end and skips disabled entries, so the newest enabled
            // callback wins; with [A enabled, B disabled], B is skipped and A handles the press.
            ListIterator iterator = this.callbacks.listIterator(this.callbacks.getSize());

            while(true) {
                if (iterator.hasPrevious()) {
                    var element = (BackPressCallback) iterator.previous();
                    if (!element.enabled) {
                        continue;
                    }

                    targetCallback = element;
                }

                break;
            }
        } else {
            targetCallback = this.inProgressCallback;
        }

        // Cleared before dispatch, so an in-progress callback handles at most one press.
        this.inProgressCallback = null;
        if (targetCallback != null) {
            targetCallback.handleOnBackPressed();
        } else {
            this.fallbackAction.run();
        }

    }

    public void cancelBackPressed() {
        BackPressCallback targetCallback;
        if (this.inProgressCallback == null) {
            targetCallback = null;
            // Uses the same newest-first search as onBackPressed, but with no match nothing runs:
            // a cancel never triggers fallbackAction.
            ListIterator iterator = this.callbacks.listIterator(this.callbacks.size());

            while(true) {
                if (iterator.hasPrevious()) {
                    var element = (BackPressCallback) iterator.previous();
                    if (!element.enabled) {
                        continue;
                    }

                    targetCallback = element;
                }

                break;
            }
        } else {
            targetCallback = this.inProgressCallback;
        }

        this.inProgressCallback = null;
        if (targetCallback != null) {
            targetCallback.cancel();
        }
    }

    public void updateOnBackInvokedCallback(boolean hasEnabledCallbacks) {
        OnBackInvokedDispatcher dispatcher = this.invokedDispatcher;

        // Nothing is registered while invokedDispatcher is null or while no backCallback exists
        // for this API level.
        if (dispatcher != null && this.backCallback != null) {
            BackCallbackHelper helper = BackCallbackHelper.INSTANCE;
            // The backInvokedRegistered flag pairs each register with a single unregister, so
            // repeated calls with the same value leave the dispatcher untouched.
            if (hasEnabledCallbacks && !this.backInvokedRegistered) {
                helper.registerBackCallback(dispatcher, 0, this.backCallback);
                this.backInvokedRegistered = true;
            } else if (!hasEnabledCallbacks && this.backInvokedRegistered) {
                helper.unregisterBackCallback(dispatcher, this.backCallback);
                this.backInvokedRegistered = false;
            }
        }
    }

    public void updateEnabledCallbacks() {
        boolean previousState = this.hasEnabledCallbacks;
        CallbackList callbackList = this.callbacks;
        boolean anyEnabled = false;

        // An empty list leaves anyEnabled false; otherwise the scan stops at the first enabled
        // callback.
        if (!(callbackList instanceof Collection) || !callbackList.isEmpty()) {
            Iterator iterator = callbackList.iterator();

            while (iterator.hasNext()) {
                BackPressCallback it = (BackPressCallback) iterator.next();
                if (it.enabled) {
                    anyEnabled = true;
                    break;
                }
            }
        }

        this.hasEnabledCallbacks = anyEnabled;
        // Only a real change of the flag reaches the platform dispatcher, and only on API 33 and
        // up.
        if (anyEnabled != previousState && Build.VERSION.SDK_INT >= 33) {
            this.updateOnBackInvokedCallback(anyEnabled);
        }
    }

}
