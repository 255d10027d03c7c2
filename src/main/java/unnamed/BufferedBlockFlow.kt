/*
 * Wraps a producer block as a buffered cold flow, and provides a producer that turns
 * SharedPreferences changes of one key into flow values.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * A flow whose values a producer block sends (kotlinx callbackFlow), buffered with the given
 * capacity and overflow policy and produced in the given context.
 */
class BufferedBlockFlow(
    block: suspend ProducerScope<Any?>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : Flow<Any?> {
    /**
     * Built once but cold: each collect runs block afresh, and flowOn moves only that production
     * and its buffer into context.
     */
    private val flow = callbackFlow(block).buffer(capacity, onBufferOverflow).flowOn(context)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/**
 * Sends a setting's current value, then its new value after each change of its key, until the
 * collector stops.
 */
suspend fun observeSetting(scope: ProducerScope<Any?>, setting: MultiHolder<*>) {
    val context = setting.sourceA as Context
    val key = (setting.sourceB as ContextFunction).apply(context) as String
    val preferences: SharedPreferences = MultiHolder.getPreferences(context)
    val listener = PreferenceObserver(key, { value -> scope.trySend(value) }, setting)
    // Registering before sending the current value means a change that lands in between is sent
    // rather than lost.
    preferences.registerOnSharedPreferenceChangeListener(listener)
    scope.send(setting.get())
    // awaitClose keeps the producer suspended, which also keeps the listener strongly reachable,
    // since SharedPreferences holds its listeners only weakly.
    scope.awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}
