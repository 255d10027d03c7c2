/*
 * A cold flow that collects its source again on each collect and passes every value through the
 * mapping that kind selects.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx `map` over a source flow under the decompiled name; kind picks the mapping:
 * 1 a list to whether it has elements, 5 and 6 a NamedPair to its first and second value,
 * 13 a stored licence string to the owner EncryptedStore's decrypted LicenseData.
 */
class MappedFlow @JvmOverloads constructor(
    private val source: Flow<Any?>,
    private val kind: Int,
    private val owner: Any? = null,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Emits one mapped value per source value, in source order.
        source.collect { collector.emit(map(it)) }
    }

    /**
     * An unknown kind throws only when the first value arrives, not at construction; kind 13 also
     * needs owner to be set.
     */
    private fun map(value: Any?): Any? = when (kind) {
        1 -> (value as List<*>).isNotEmpty()
        5 -> (value as NamedPair).first
        6 -> (value as NamedPair).second
        13 -> (owner as EncryptedStore).decrypt(value as String)
        else -> throw IllegalArgumentException("MappedFlow kind $kind")
    }
}
