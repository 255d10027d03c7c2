/*
 * Takes stack frames and returns a shorter array to store.
 */
package unnamed;

/**
 * Shortens a stack trace before it is stored in a crash report.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
