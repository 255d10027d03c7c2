/*
 * Static pass-throughs that each forward to the matching Dismissible method with no logic of their
 * own; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * Setters of the app's message dialog that the import screen uses for its progress dialog.
 */
public final class ProgressBarHandler {
    private ProgressBarHandler() {
    }

    public static void setTitle(Dismissible dialog, CharSequence title) {
        dialog.setTitleText(title);
    }

    public static void setMessage(Dismissible dialog, CharSequence message) {
        dialog.setMessageText(message);
    }

    public static void setMessageRes(Dismissible dialog, int res) {
        dialog.setMessageRes(res);
    }

    /** Shows an indeterminate progress bar in the dialog. */
    public static void showProgress(Dismissible dialog) {
        dialog.addProgressBar();
    }
}
