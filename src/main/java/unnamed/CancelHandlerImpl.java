/*
 * Gives a readable debug name to one of three cancellation hooks; kind decides how source is
 * interpreted when toString prints it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

public final class CancelHandlerImpl implements CancellationHook {
    /**
     * 0 means source is a ScheduledFuture, 1 a Function1, and any other value a Disposable;
     * toString casts by this, so a mismatched source throws ClassCastException.
     */
    public final int kind;
    public final Object source;

    public CancelHandlerImpl(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                final StringBuilder sb2 = new StringBuilder("CancelFutureOnCancel[");
                sb2.append((ScheduledFuture)this.source);
                sb2.append(']');
                return sb2.toString();
            case 1:
                final StringBuilder sb = new StringBuilder("CancelHandler.UserSupplied[");
                sb.append(((Function1)this.source).getClass().getSimpleName());
                sb.append('@');
                // The address printed is this handler's, not the wrapped function's.
                sb.append(DimensionUtil.hexAddress(this));
                sb.append(']');
                return sb.toString();
            default:
                final StringBuilder sb3 = new StringBuilder("DisposeOnCancel[");
                sb3.append((Disposable)this.source);
                sb3.append(']');
                return sb3.toString();
        }
    }
}
