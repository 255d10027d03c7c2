/*
 * A suspend function of two values that returns the loaded list, filtered by the search text.
 */
package unnamed

/**
 * The add window's shown elements: the latest loaded list (event) filtered by the search text
 * (selection), matching names that contain it, ignoring case; no text shows them all.
 */
class SelectionCombiner(arity: Int, completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(event: Any?, selection: Any?): Any? {
        // Null or empty text returns the same list object, not a copy.
        val query = selection as String?
        if (query.isNullOrEmpty()) return event
        // Keeps the matching elements in their original order, in a new list.
        return (event as List<*>).filter { (it as LocalizedGameName).itemName.contains(query, ignoreCase = true) }
    }
}
