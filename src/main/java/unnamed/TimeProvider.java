/*
 * Abstracts a clock that reports time as a long millisecond count.
 */
package unnamed;

public interface TimeProvider {
    long getTimeMillis();
}
