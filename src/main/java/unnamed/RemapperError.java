package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The pack could not be read for remapping; message is shown before the screen closes.
 */
public final class RemapperError extends RemapperState {
    public final String message;

    public RemapperError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
