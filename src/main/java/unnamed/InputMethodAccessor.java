package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Reads and clears the served-view fields of an InputMethodManager, which the framework keeps
 * private (InputMethodReflector reaches them through reflection).
 */
public abstract class InputMethodAccessor {

    /** Returns whether the next served view could be cleared. */
    public abstract boolean clearNextServedView(InputMethodManager imm);

    /** The object the manager locks on, or null when it can't be read. */
    public abstract Object getServedObject(InputMethodManager imm);

    /** The view the manager serves, or null when it can't be read. */
    public abstract View getServedView(InputMethodManager imm);
}
