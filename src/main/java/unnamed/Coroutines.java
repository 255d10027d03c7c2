/*
 * Gives Java callers kotlinx withContext as a static call; the caller passes its own Continuation
 * and gets back either the block's result or the suspended marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlinx coroutine builders under the decompiled name. */
public final class Coroutines {
    private Coroutines() {
    }

    /** kotlinx withContext: runs block in context and suspends until it ends. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
