/*
 * Signals a value that no listed case matched, as Kotlin's NoWhenBranchMatchedException; both
 * constructors build the same exception with no message.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown by an exhaustive switch that met a value it does not list (Kotlin's
 * NoWhenBranchMatchedException); the int argument only picks this constructor.
 */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
        super();
    }

    public UnmatchedBranchException(int kind) {
        super();
    }
}
