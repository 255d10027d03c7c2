/*
 * A single static forwarder to CloseableKt.closeFinally. Pass null as cause when no exception is
 * pending, and a failure in close is then thrown.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Closes a resource the way kotlin's use { } does: a failure while closing is added to the pending
 * throwable, if any.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
