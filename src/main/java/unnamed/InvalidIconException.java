/*
 * Thrown for an unhandled switch value. The constructor's int is discarded, and super() leaves the
 * message null.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's NoWhenBranchMatchedException under the name the decompiled code uses: a value that no
 * branch of an exhaustive switch handles.
 */
public final class InvalidIconException extends NoWhenBranchMatchedException {
    public InvalidIconException(int unused) {
        super();
    }
}
