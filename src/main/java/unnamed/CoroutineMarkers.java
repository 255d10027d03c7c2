/*
 * Exposes Kotlin's COROUTINE_SUSPENDED marker as a Java constant, read once when the class loads;
 * callers compare against it by identity.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's coroutine markers under the decompiled name. */
public final class CoroutineMarkers {
    /** What a suspending call returns when it suspended. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineMarkers() {
    }
}
