/*
 * Forwards createFailure to kotlin.ResultKt so Java code can build a failed Result value; the
 * private constructor keeps the class uninstantiable.
 */
package unnamed;

import kotlin.ResultKt;

/**
 * Builds the failure value of a kotlin Result, as returned by functions typed Result.
 */
public final class ResultHelpers {
    private ResultHelpers() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
