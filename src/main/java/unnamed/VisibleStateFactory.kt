/*
 * A suspending block that collects source and passes on only changed values, so true, true, false
 * reaches transform as true, false.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The block of the cheat window's visibility flow: hands on each change of the window's visible
 * flag.
 */
class VisibleStateFactory(private val source: Flow<Any?>, private val kind: Int) : suspend (Transformer2) -> Unit {
    override suspend fun invoke(collector: Transformer2) {
        source.distinctUntilChanged().collect { collector.transform(it) }
    }
}
