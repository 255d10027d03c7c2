/*
 * Marks a value that no handled case matched, and it surfaces as Kotlin's
 * NoWhenBranchMatchedException, so handlers for that type catch it.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when a value matches none of the cases a switch handles (Kotlin's
 * NoWhenBranchMatchedException); the int argument carries nothing.
 */
public final class UnhandledCaseException extends NoWhenBranchMatchedException {
    public UnhandledCaseException(int unused) {
        super();
    }
}
