/*
 * Result state carrying an error message, with equality, hash and text all taken from that message
 * alone. Two errors with equal messages count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements ResultState {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof ErrorResult)) return false;
        ErrorResult errorResult = (ErrorResult) that;
        return Intrinsics.areEqual(this.message, errorResult.message);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which accepts a null message, this calls hashCode on the message
        // directly.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return CrashlyticsLogger.concat(new StringBuilder("Error(message="), this.message, ")");
    }
}
