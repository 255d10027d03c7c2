/*
 * Holds one constant and cannot be instantiated; (1 << 21) - 2 evaluates to 2097150.
 */
package unnamed;

/**
 * kotlinx-coroutines scheduler constants.
 */
public final class DispatcherDefaults {
    /** The scheduler's largest pool size (kotlinx MAX_POOL_SIZE): a limit at or above it is no limit. */
    public static final int MAX_PARALLELISM = (1 << 21) - 2;

    private DispatcherDefaults() {
    }
}
