/*
 * Wraps a cause throwable together with a handled flag stored as a volatile int, 1 or 0, so
 * HANDLED_UPDATER can change it atomically. toString shows the simple class name and the cause.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class nf {
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(nf.class, "_handled$volatile");
    public final Throwable cause;
    private volatile int _handled$volatile;

    public nf(Throwable cause, boolean handled) {
        this.cause = cause;
        _handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
