/*
 * Small helpers for adapting and collecting flows: casting a value to a kotlinx Flow, launching
 * collector blocks in a scope, and copying a list without one element. asFlow passes a Flow
 * through and throws IllegalArgumentException, naming the value, for anything else, null included.
 * withoutIndex works on a copy, so withoutIndex(1, [a, b, c]) gives [a, c] and leaves the input
 * untouched. FlowOps.toInvoker builds on asFlow, so a value that is not a flow fails only when the
 * Invoker runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Flow helpers of kotlinx-coroutines under the decompiled name: launching collector blocks in a
 * scope and reading the app's flow types as kotlinx Flows.
 */
object FlowUtils {
    /** The app's flow-like values as a kotlinx Flow (Invoker is one already). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun asFlow(source: Any?): Flow<Any?> = when (source) {
        is Flow<*> -> source as Flow<Any?>
        else -> throw IllegalArgumentException("Not a flow: $source")
    }

    /** Launches one collector block in scope. */
    @JvmStatic
    fun collectInScope(scope: CoroutineScope, block: FlowCollectorAdapter): Job = block.launchIn(scope)

    /** Launches two collector blocks in scope. */
    @JvmStatic
    fun collectBothInScope(scope: CoroutineScope, first: FlowCollectorAdapter, second: FlowCollectorAdapter) {
        // The two Jobs are discarded, so these collectors can be stopped only through the scope.
        first.launchIn(scope)
        second.launchIn(scope)
    }

    /** A copy of list without the element at index. */
    @JvmStatic
    fun <T> withoutIndex(index: Int, list: List<T>): List<T> =
        ArrayList(list).apply { removeAt(index) }
}

/**
 * Launches several flow-collecting blocks in one scope (kotlinx `launch` for each).
 */
object FlowLauncher {
    @JvmStatic
    fun launchAll(scope: CoroutineScope, vararg blocks: FlowCollectorAdapter) {
        // Passing no blocks launches nothing, and each block's Job is dropped.
        for (block in blocks) block.launchIn(scope)
    }
}

/**
 * Launches several flow-collecting blocks in one scope (kotlinx `launch` for each).
 */
object FlowLaunchers {
    @JvmStatic
    fun collectAll(scope: CoroutineScope, vararg blocks: FlowCollectorAdapter) {
        for (block in blocks) block.launchIn(scope)
    }
}

/**
 * kotlinx flow operators under the decompiled name.
 */
object FlowOps {
    /** kotlinx distinctUntilChanged. */
    @JvmStatic
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** The flow as an Invoker. */
    @JvmStatic
    fun toInvoker(flow: Any?): Invoker = flow as? Invoker ?: object : Invoker {
        // The wrapper checks for a flow only here, at invoke time, and each invoke collects the
        // whole flow again.
        override suspend fun invoke(collector: Transformer2): Any? {
            FlowUtils.asFlow(flow).collect(collector)
            // Returned once collect completes, that is, after the upstream flow ends.
            return kotlin.Unit
        }
    }
}
