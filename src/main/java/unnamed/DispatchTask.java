/*
 * A Runnable whose work depends on kind; only kind 25 does anything.
 */
package unnamed;

/**
 * A queued background step picked by kind; kind 25 makes the value of a DrawableSupplier.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 25) {
            ((DrawableSupplier) target).get();
        } else {
            // Any other kind throws IllegalStateException naming it, so an unknown kind fails when
            // run, not when built.
            throw new IllegalStateException("DispatchTask kind " + kind);
        }
    }
}
