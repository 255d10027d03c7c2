package unnamed;

import android.os.SystemClock;

/**
 * Measures elapsed time against {@link SystemClock#elapsedRealtimeNanos()}.
 */
public abstract class ElapsedTime {

    public static final int DEFAULT_VALUE = 0;

    /** Converts nanoseconds to milliseconds. */
    public static final double NANOS_TO_SECONDS = (1.0 / Math.pow(10, 6));

    /**
     * Calculates the time elapsed since the given start, using realtime nanoseconds.
     *
     * @param startTime The start time as a value of SystemClock.elapsedRealtimeNanos().
     * @return The elapsed time in milliseconds.
     */
    public static double secondsSince(long startTime) {
        // The elapsed nanoseconds are multiplied by 10^-6, which gives milliseconds. For example,
        // 2,500,000 ns gives 2.5.
        return ((double) (SystemClock.elapsedRealtimeNanos() - startTime)) * NANOS_TO_SECONDS;
    }
}
