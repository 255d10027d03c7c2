package unnamed

/**
 * Combines the add window's latest event with its current search state into one UI state pair.
 */
class SelectionCombiner(arity: Int, completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(event: Any?, selection: Any?): Any? = Pair(event, selection)
}
