/*
 * Static forwards to kotlin.ResultKt for building and checking failed Result values, plus a
 * one-element list helper.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * kotlin.ResultKt (and a Kotlin listOf) under the decompiled name.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Rethrows the exception of a failed Result value. */
    public static void throwOnFailure(Object result) {
        // Returns normally for a success value; only a failure value makes it throw its stored
        // exception.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed Result value holding exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** A read-only list of the one element. */
    public static List listOf(Object element) {
        // singletonList throws UnsupportedOperationException on set and add, and it accepts a null
        // element.
        return Collections.singletonList(element);
    }
}
