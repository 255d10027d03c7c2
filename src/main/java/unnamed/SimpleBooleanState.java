/*
 * BooleanState that takes an initial value and does nothing on reset.
 */
package unnamed;

public final class SimpleBooleanState extends BooleanState {
    @Override // unnamed.BooleanState
    public final void onReset() {
    }

    public SimpleBooleanState(boolean z) {
        super(z);
    }
}
