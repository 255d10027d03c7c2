/*
 * Singleton end state of log saving; the private constructor keeps INSTANCE the only value.
 */
package unnamed;

/**
 * The log file is written; the progress dialog closes.
 */
public final class LogSavingFinished extends LogSavingState {
    public static final LogSavingFinished INSTANCE = new LogSavingFinished();

    private LogSavingFinished() {
    }
}
