/*
 * Fallback InputMethodAccessor whose methods do nothing: no served object or view is ever found,
 * and clearing always reports false.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The accessor used when InputMethodManager lacks one of the fields InputMethodReflector needs
 * (androidx.activity's ImmLeaksCleaner FailedInitialization): it reads nothing and clears nothing.
 */
public final class NoOpServedViewAccessor extends InputMethodAccessor {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final NoOpServedViewAccessor INSTANCE = new NoOpServedViewAccessor();

    @Override
    public boolean clearNextServedView(InputMethodManager imm) {
        // false tells the caller that nothing was cleared.
        return false;
    }

    @Override
    public Object getServedObject(InputMethodManager imm) {
        return null;
    }

    @Override
    public View getServedView(InputMethodManager imm) {
        return null;
    }
}
