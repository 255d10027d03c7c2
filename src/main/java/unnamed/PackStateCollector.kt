package unnamed

import kotlinx.coroutines.flow.Flow

class PackStateCollector(
    private val owner: Flow<Any?>,
) {

    /**
     * Exceptions from owner.collect propagate to the caller unchanged.
     */
    suspend fun collect(transformer: Transformer2) {
        owner.collect(transformer)
    }
}
