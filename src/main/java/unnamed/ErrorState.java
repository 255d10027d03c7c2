package unnamed;

/**
 * An import failed; message is shown in an error dialog.
 */
public final class ErrorState extends ImportState {
    public final String message;

    public ErrorState(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
