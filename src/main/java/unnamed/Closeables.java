/*
 * Does the same call as CloseableUtils. With a null cause a failure in close is thrown, and a null
 * closeable is skipped.
 */
package unnamed;

import java.io.Closeable;

/**
 * Kotlin's closeFinally under the name the decompiled code uses: closes the resource, adding a
 * failure of close to the given cause as suppressed.
 */
public final class Closeables {
    private Closeables() {
    }

    public static void closeAndAddSuppressed(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
