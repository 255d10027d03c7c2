/*
 * Combines several flows by launching one collector per flow that sends indexed values into a
 * channel. The loop here keeps the newest value for each position and passes the whole array to
 * arrayFactory once every position has a value. It ends when the channel closes after all
 * collectors finish.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

internal suspend fun TaskScope.combineCollectJob(flows: Array<Invoker>, arrayFactory: suspend (Transformer2, Array<Any?>) -> Unit, collector: Transformer2)
{
    val unset = EMPTY_SLOT
    val size = flows.size
    if (size == 0) {
        return  // nothing to combine
    }
    var latestValues = arrayOfNulls<Any>(size)
    // Every slot starts as the sentinel, so the first real value for each index can be counted.
    latestValues.fill(unset, 0, size)
    val channel = Channel<IndexedEntry>(size)
    val remaining = AtomicInteger(size)
    for (i in 0..<size) { // Fork out async collection of each flow
        launch { arrayCollectJob(flows, i, remaining, channel) }
    }
    var isInitialized = ByteArray(size)
    val receiver: ReceiveChannel<IndexedEntry> = channel
    var remainingAbsent = size

    var currentEpoch: Byte = 0

    while (true) {
        ++currentEpoch
        // A null result means the channel has closed, which ends the combine.
        var entry = receiver.receiveCatching().getOrNull() as IndexedEntry? ?: return
        // Drain what is already queued, but take at most one value per flow in this epoch
        while (true) {
            val index = entry.index
            val previous = latestValues[index]
            latestValues[index] = entry.value
            if (previous === unset) {
                remainingAbsent--
            }
            if (isInitialized[index] == currentEpoch) {
                break
            }
            isInitialized[index] = currentEpoch
            entry = receiver.tryReceive().getOrNull() as IndexedEntry? ?: break
        }
        // With two flows, values for index 0 and then index 1 bring remainingAbsent from 2 to 0,
        // and only from then on is arrayFactory called.
        if (remainingAbsent == 0) {
            arrayFactory(collector, latestValues)
        }
    }
}
