/*
 * Adds a current value, readable and writable, to a collector of emitted values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow whose current value can be read and set, and emitted to (kotlinx MutableStateFlow's
 * value and emit).
 */
interface FlowEmitter : FlowCollector<Any?> {
    var value: Any?
}
