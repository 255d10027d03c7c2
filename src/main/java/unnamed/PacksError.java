/*
 * Failure state carrying the text to show.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applying packs failed with message.
 */
public final class PacksError extends PacksState {
    public final String message;

    public PacksError(String message) {
        // A null message is rejected at construction, before any field is set.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
