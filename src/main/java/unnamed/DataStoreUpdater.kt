/*
 * Serializes updates through a mutex while initialization is still running. Each update transforms
 * the current value, writes a changed result through the holder and stores it back in the shared
 * reference.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Applies an update to the held data while initialization is still running
 */
internal class DataStoreUpdater(
    private val store: Mutex,
    private val initState: SerializableBoolean,
    private val wrapper: Ref.ObjectRef<Any?>,
    private val updater: ClientHolder
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = store.withLock {
        check(!initState.value) {
            "InitializerApi.updateData should not be called after initialization is complete."
        }
        val data = transform.invoke(wrapper.element)
        // Uses equals, so a transform that returns an equal value skips the write entirely.
        if (data != wrapper.element) {
            updater.writeData(data)
            wrapper.element = data
        }
        wrapper.element
    }
}
