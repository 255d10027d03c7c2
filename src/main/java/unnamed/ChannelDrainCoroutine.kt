package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicInteger

/**
 * Receives values from the holder's channel and emits them to its collector
 * until the holder's pending counter drops to zero.
 */
@Suppress("UNCHECKED_CAST")
suspend inline fun ChannelDrainCoroutine(supplier: SupplierHolder): Unit {
	// At least one value must be pending; starting from zero, the decrement below would skip zero
	// and the loop would never return.
	check((supplier.remaining as AtomicInteger).get() > 0)

	while (true) {
		(supplier.scope as CoroutineScope).coroutineContext.ensureActive()

		val collector = supplier.collector as FlowCollector<Any?>
		val result = (supplier.channel as ReceiveChannel<Any?>).receive()
		collector.emit(result)

		if ((supplier.remaining as AtomicInteger).decrementAndGet() == 0) return
	}
}
