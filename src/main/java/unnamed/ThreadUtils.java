/*
 * A static holder; the private constructor prevents any instances.
 */
package unnamed;

/**
 * The main thread, looked up once by the callers that check they run on it.
 */
public final class ThreadUtils {
    /**
     * Volatile, so every thread sees the value once another thread has stored it.
     */
    public static volatile Thread mainThread;

    private ThreadUtils() {
    }
}
