/*
 * Dialog button callback that completes the ExistsState's deferred answer, with true for any
 * nonzero kind and false for 0. state must be an ExistsState, or the cast throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Button of the "pack already exists" dialog: kind 0 (No) keeps the installed pack, kind 1 (Yes)
 * replaces it.
 */
public final class ExistsListener implements Function1<Object, Unit> {
    public final ImportState state;
    public final int kind;

    public ExistsListener(ImportState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object dialog) {
        ((ExistsState) this.state).answer.complete(this.kind != 0);
        return Unit.INSTANCE;
    }
}
