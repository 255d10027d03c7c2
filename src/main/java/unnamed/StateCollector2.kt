/*
 * Collects the client's state into the given collector through a TransformCollector seeded with
 * the current value. If that current value is not a WidgetsThemeInfo, it is first sent to
 * eventSink as a StateEvent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateCollector2(
    private val client: ClientHolder
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val value = client.state.value
        if (value !is WidgetsThemeInfo) {
            val packAccountInfo = StateEvent(value)
            client.eventSink.send(packAccountInfo)
        }
        val userInfoNotifier = StateTransform(value, null)
        val handler = CollectorAdapter(collector, 11)
        val stateManager = ValueRef()
        val theme = TransformCollector(stateManager, handler, userInfoNotifier)
        client.state.collect(theme)
    }
}
