package unnamed

/**
 * Looks up the entry for a key in [store]
 */
internal class KeyValueCoroutine(
    private val store: KeyValueStore
) : suspend (String) -> Any? {

    /**
     * Returns whatever findEntry yields for a KeyMatcher built from key.
     */
    override suspend fun invoke(key: String): Any? =
        findEntry(store, KeyMatcher(key))
}
