/*
 * Holds one compile-time constant, and the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

/**
 * Trace sections of the emoji font load (android.os.Trace): marker is the section depth the
 * loader expects, 0 outside any section.
 */
public final class TraceSupport {
    public static final int marker = 0;

    private TraceSupport() {
    }
}
