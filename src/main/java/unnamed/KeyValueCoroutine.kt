package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Asks through [store] whether the existing pack named by the key may be replaced, and waits for
 * the answer.
 */
internal class KeyValueCoroutine(
    private val store: MutableStateFlow<ImportState?>
) : suspend (String) -> Boolean {

    /**
     * Shows an ExistsState for the pack and returns the user's Yes (true) or No (false).
     */
    override suspend fun invoke(key: String): Boolean {
        val answer = CompletableDeferred<Boolean>()
        store.value = ExistsState(key, answer)
        return answer.await()
    }
}
