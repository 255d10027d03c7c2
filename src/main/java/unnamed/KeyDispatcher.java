/*
 * A single-method interface, so a lambda or method reference can implement it.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Whatever dispatches key events that a KeyDispatcherAdapter passes on; true when the event was handled.
 */
public interface KeyDispatcher {
    boolean dispatchKeyEvent(KeyEvent keyEvent);
}
