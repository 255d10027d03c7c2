package unnamed

class PackStateCollector(
    private val owner: StateOwner,
) {

    /**
     * Exceptions from owner.process propagate to the caller unchanged.
     */
    suspend fun collect(transformer: Transformer2) {
        owner.process(transformer)
    }
}
