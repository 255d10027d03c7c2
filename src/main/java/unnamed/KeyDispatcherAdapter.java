package unnamed;

import android.view.KeyEvent;

/**
 * Lets a KeyDispatcher act as a KeyEventDispatcher by passing each key event on unchanged.
 */
public final class KeyDispatcherAdapter implements KeyEventDispatcher {
    public final KeyDispatcher delegate;

    public KeyDispatcherAdapter(KeyDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyEvent(keyEvent);
    }
}
