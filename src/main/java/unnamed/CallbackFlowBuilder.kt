/*
 * Builds a channel-backed flow whose producer block runs once for each collection, with the
 * context, capacity and overflow policy handed to ChannelFlow. On collection, collectTo runs the
 * block against the producer scope and then requires that the channel is closed for send. create
 * builds a copy with the same block when ChannelFlow fuses new context or buffering into it.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.CoroutineContext

/**
 * a [Flow] which builds given flow with a block which is
 * executed on each collection in own context.
 */
@OptIn(InternalCoroutinesApi::class)
internal class CallbackFlowBuilder<T>(
    private val sharedUpstream: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow
): ChannelFlow<T>(context, capacity, onBufferOverflow) {
    private val upstream: suspend (ProducerScope<T>) -> Unit = sharedUpstream

    override suspend fun collectTo(scope: ProducerScope<T>) {
        upstream.invoke(scope)
        // When the block returns without closing the channel for send, usually by ending with
        // awaitClose, check throws IllegalStateException with the message below.
        check(scope.isClosedForSend) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details."
        }
    }

    /**
     * Passes the same sharedUpstream block to each fused copy, so every copy runs the same
     * producer.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = CallbackFlowBuilder(sharedUpstream, context, capacity, onBufferOverflow)

    override fun toString(): String = "block[$upstream] -> ${super.toString()}"
}
