package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Reads and writes input-method fields through reflection.
 */
public final class InputMethodReflector extends InputMethodAccessor {
    public final Field servedObjectField;
    public final Field servedViewField;
    public final Field nextServedViewField;

    public InputMethodReflector(Field field, Field field2, Field field3) {
        this.servedObjectField = field;
        this.servedViewField = field2;
        this.nextServedViewField = field3;
    }

    /**
     * Returns false instead of throwing when the field cannot be written.
     */
    @Override // unnamed.InputMethodAccessor
    public final boolean clearNextServedView(InputMethodManager imm) {
        try {
            this.nextServedViewField.set(imm, null);
            return true;
        } catch (IllegalAccessException unused) {
            return false;
        }
    }

    @Override // unnamed.InputMethodAccessor
    public final Object getServedObject(InputMethodManager imm) {
        try {
            return this.servedObjectField.get(imm);
        } catch (IllegalAccessException unused) {
            return null;
        }
    }

    /**
     * Yields null when the field is not accessible or holds something other than a View.
     */
    @Override // unnamed.InputMethodAccessor
    public final View getServedView(InputMethodManager imm) {
        try {
            return (View) this.servedViewField.get(imm);
        } catch (IllegalAccessException | ClassCastException unused) {
            return null;
        }
    }
}
