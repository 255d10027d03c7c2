// ProducerCoroutine and collectToFun are internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.newCoroutineContext

internal suspend fun <T> ChannelFlow<T>.produceAndCollect(
    scope: CoroutineScope,
    collector: FlowCollector<T>
) {
    // -3 marks an optional channel, which is produced as a buffered one
    val capacity = if (capacity == -3) Channel.BUFFERED else capacity
    // This is the flow's own collecting block; the producer runs it to send the flow's values into
    // the channel.
    val job = collectToFun
    val channel = Channel<T>(capacity, onBufferOverflow)
    val coroutine = scope.newCoroutineContext(context)
    val pC = ProducerCoroutine(coroutine, channel)
    // With an ATOMIC start, the block begins running even if the scope is cancelled before it
    // starts.
    pC.start(CoroutineStart.ATOMIC, pC, job)
    // The producer is also the receive side of the channel; emitAll hands each value to collector
    // until the channel closes.
    collector.emitAll(pC)
}
