/*
 * Adapts a KeyDispatcher to the androidx KeyEventDispatcher component interface by passing each
 * key event to the delegate's dispatchKeyEvent and returning its result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyDispatcherAdapter implements androidx.core.view.KeyEventDispatcher.Component {
    public final KeyDispatcher delegate;

    public KeyDispatcherAdapter(KeyDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyEvent(keyEvent);
    }
}
