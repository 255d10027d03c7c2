/*
 * Menu click listener with two modes. Mode 0 calls a reflected Method on a receiver, both held in
 * untyped fields. Mode 1 forwards the click to another listener after MenuItemWrapper wraps the
 * item.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    public final int mode;
    public Object target;
    public Object receiver;

    /**
     * Parameter list that a reflected handler must declare: a single MenuItem.
     */
    public static final Class[] PARAMETER_TYPES = {MenuItem.class};

    public MenuItemClickAdapter() {
        // Mode 0 leaves target and receiver null; they must be set to the Method and its receiver
        // before any click.
        this.mode = 0;
    }

    public MenuItemClickAdapter(MenuItemWrapper menuItemWrapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.mode = 1;
        this.target = menuItemWrapper;
        this.receiver = onMenuItemClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (mode) {
            case 0: {
                Method method = (Method) target;
                Class returnType;
                Object target;
                try {
                    returnType = method.getReturnType();
                    target = receiver;
                } catch (Exception exception) {
                    throw new RuntimeException(exception);
                }
                try {
                    // A boolean return is passed back as the click result; any other return type
                    // counts as handled and gives true. A failing invoke is rethrown inside a
                    // RuntimeException.
                    if (returnType == Boolean.TYPE) {
                        return (Boolean) method.invoke(target, item);
                    }
                    method.invoke(target, item);
                    return true;
                } catch (Exception exception) {
                    throw new RuntimeException(exception);
                }
            }
        }
        // Reached only in mode 1, because mode 0 always returns or throws above.
        return ((MenuItem.OnMenuItemClickListener) receiver).onMenuItemClick(((MenuItemWrapper)target).wrapMenuItem(item));
    }
}
