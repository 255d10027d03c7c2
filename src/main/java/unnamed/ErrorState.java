/*
 * Import state holding a message and a callback. The constructor throws if either is null, so both
 * are always set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An import failed; message is shown in an error dialog, whose closing runs callback.
 */
public final class ErrorState extends ImportState implements DataState<Object> {
    public final String message;
    public final Action callback;

    public ErrorState(String message, Action callback) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.message = message;
        this.callback = callback;
    }
}
