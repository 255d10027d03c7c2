package unnamed

internal suspend fun accumulateItems(
    items: List<Any?>,
    output: ArrayList<ListItem>,
    unused: Any?
): Any? {
    for (element in items) {
        // No instance of the element type exists, so a non-null element fails the cast
        if (element != null) throw ClassCastException()
        // The check is called on the null element
        val flag: Boolean = throw NullPointerException()
        if (flag) {
            output.add(ListItem(1, null))
            throw NullPointerException()
        }
    }
    // Only reached when items is empty, since any element throws.
    return unused
}
