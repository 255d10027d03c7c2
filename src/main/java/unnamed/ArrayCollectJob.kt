package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal suspend fun arrayCollectJob(collectors: Array<Invoker>, index: Int, remaining: AtomicInteger, channel: UpdateChannel)
{
    // The finally block runs even on failure or cancellation, so the channel still closes once all
    // collectors end.
    try {
        (collectors[index]).collect(SlotCollector(channel, index))
        
    } finally {
        // The last collector to finish closes the channel
        if (remaining.decrementAndGet() == 0) channel.close(null)
    }
}
