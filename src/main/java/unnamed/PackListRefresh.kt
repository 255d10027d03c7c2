/*
 * Rebuilds a category panel: keeps non-empty categories, maps each distinct item id to its
 * filtered counterpart, then adds the categories on the main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PackListRefresh(
    private val panel: CategoryPanel
) {
    suspend operator fun invoke() {
        val delegate = panel.delegate
        val categories = (delegate.categories as List<Category>).filter { it.elements.isNotEmpty() }
        val names = categories.map { it.name }
        val panels = categories

        val keys = names.flatMap { delegate.getCategoryItemIds(it) }

        // Store item mapping
        val myKeys = keys.distinct()
        // zip stops at the shorter list, so ids past the filter result's length get no entry.
        panel.categoryMap = myKeys.zip(
            delegate.filter(
                myKeys
            )
        ).toMap()

        // Set items with the section
        withContext(Dispatchers.Main) {
            panel.addItems(panels)
        }
    }
}
