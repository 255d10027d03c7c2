/*
 * Carries the failure text and the callback to run once the error dialog closes; construction
 * rejects a null for either.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The export failed; message is shown in an error dialog and onDismiss runs when it closes.
 */
public final class ExportErrorEvent extends ExportEvent {
    public final String message;
    public final AppCallback onDismiss;

    public ExportErrorEvent(String message, AppCallback onDismiss) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        this.message = message;
        this.onDismiss = onDismiss;
    }
}
