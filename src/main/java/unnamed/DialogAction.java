package unnamed;

import kotlin.Unit;

/**
 * What runs when a dialog closes, by kind. Kind 3 closes the error dialog of a failed import:
 * the import batch goes on by itself, so nothing more is done.
 */
public final class DialogAction implements AppCallback {
    public final int kind;
    public final Object target;

    public DialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
