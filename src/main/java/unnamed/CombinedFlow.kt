/*
 * invoke suspends until every source flow completes. Meanwhile it emits each transformed array of
 * latest values into collector, then returns Unit.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * kotlinx `combine` over several flows under the decompiled name: each time any flow emits, once
 * all have a value, the suspend block transform (a Function2 of the Object[] of latest values and
 * a Continuation) runs and its result is emitted. kind 0 is the only form.
 */
class CombinedFlow(
    private val flows: Array<out Flow<*>>,
    private val kind: Int,
    private val transform: Any,
) : Invoker {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Transformer2): Any? {
        // The cast holds because a one-argument suspend lambda is, at run time, a Function2 that
        // takes the continuation last.
        val block = transform as suspend (Array<Any?>) -> Any?
        combine(flows.map { it as Flow<Any?> }) { values -> block(values) }.collect(collector)
        return Unit
    }
}
