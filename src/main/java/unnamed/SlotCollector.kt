package unnamed

import kotlinx.coroutines.yield

/**
 * Tags each value with its flow index, so many flows can share one channel.
 */
class SlotCollector(
    val channel: UpdateChannel,
    val index: Int
) : Transformer2
{
    override suspend fun transform(value: Any?)
    {
        channel.send(IndexedEntry(index, value))
        // Give the other collected flows a chance to emit
        yield()
    }
}
