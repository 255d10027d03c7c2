package unnamed;

/**
 * The log file is being written; percent is shown in the progress dialog.
 */
public final class LogSavingProgress extends LogSavingState {
    public final int percent;

    public LogSavingProgress(int percent) {
        this.percent = percent;
    }
}
