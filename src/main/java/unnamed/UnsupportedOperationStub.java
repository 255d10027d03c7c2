/*
 * Operation and Action whose perform always throws a NullPointerException.
 */
package unnamed;

public final class UnsupportedOperationStub implements Operation, Action {
    @Override
    public final void perform() {
        throw null;
    }
}
