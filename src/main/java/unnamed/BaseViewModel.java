/*
 * Lets code outside androidx clear a view model by reaching the package-private ViewModel.clear
 * through reflection.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

/**
 * Base of the launcher's view models: an androidx ViewModel that the app's own ViewModelStore can
 * clear (cancelling its viewModelScope and calling onCleared).
 */
public abstract class BaseViewModel extends ViewModel {
    /**
     * Looked up on first use and then reused, so later clears skip the lookup.
     */
    private static Method clearMethod;

    /**
     * Hands on to androidx ViewModel's own clear, which closes the tagged scopes and calls
     * onCleared.
     */
    public final void clear() {
        try {
            Method method = clearMethod;
            if (method == null) {
                method = ViewModel.class.getDeclaredMethod("clear");
                method.setAccessible(true);
                clearMethod = method;
            }
            method.invoke(this);
        } catch (ReflectiveOperationException e) {
            // Both a missing method and an exception thrown by clear itself (which arrives wrapped
            // in InvocationTargetException) end here, named after the concrete subclass.
            throw new IllegalStateException("Can't clear " + getClass().getName(), e);
        }
    }
}
