/*
 * Holds one shared empty continuation array, so callers with nothing to resume need not allocate
 * one.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Shared constants of the flow slots (kotlinx EMPTY_RESUMES).
 */
public final class SlotConstants {
    /** No continuations to resume. */
    public static final Continuation[] EMPTY_RESUMES = new Continuation[0];

    private SlotConstants() {
    }
}
