/*
 * Runs a stored callback when invoked, in the shape of a Kotlin function that yields Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * What runs when a dialog closes, by kind. Kind 3 closes the error dialog of a failed import:
 * the target ErrorState's callback lets the import batch go on.
 */
public final class DialogAction implements AppCallback {
    public final int kind;
    public final Object target;

    public DialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is not read here: target must be an ErrorState, or the cast throws ClassCastException;
     * Unit is returned because Kotlin callers expect a value.
     */
    @Override
    public Object invoke() {
        ((ErrorState) this.target).callback.invoke();
        return Unit.INSTANCE;
    }
}
