/*
 * Outcome carrying the exception of a failed attempt; the constructor rejects a null exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FinalFailure extends AttemptOutcome {
    public final Throwable finalException;

    public FinalFailure(Throwable finalException) {
        super();
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.finalException = finalException;
    }
}
