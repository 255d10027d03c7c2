/*
 * Stores one optional value, fixed at construction, and reads it back through get; clear hands off
 * to DialogHolder's dismiss.
 */
package unnamed;

/**
 * Holder with two uses: a screen's holder of one dialog (no-argument constructor; clear() closes
 * the dialog), or a holder of one result value handed on to whoever reads it with get().
 */
public class ResultHolder extends DialogHolder {
    public final Object value;

    public ResultHolder() {
        // Set to null explicitly because the field is final; get then always returns null for this
        // holder.
        this.value = null;
    }

    public ResultHolder(Object value) {
        this.value = value;
    }

    public final Object get() {
        return this.value;
    }

    /** Closes the held dialog, if any. */
    public final void clear() {
        dismiss();
    }
}
