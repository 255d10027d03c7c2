/*
 * Only value is serialized, under the key "name", and it defaults to empty; the @Transient fields
 * stay out of the JSON and carry runtime state alongside it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Info file of a world in a pack: the file name the world is installed under. The transient
 * fields are the pending-write state of a keyed map that DispatchRunnable kind 17 flushes to its
 * holder's store.
 */
@Serializable
class MapMetadata(@SerialName("name") @JvmField val value: String = "") {
    @Transient
    @JvmField
    val scheduled: Any = AtomicReference<Any?>(null)

    @Transient
    @JvmField
    val pendingMap: Any = AtomicMarkableReference<Any?>(null, false)

    @Transient
    @JvmField
    var holder: Any? = null

    @Transient
    @JvmField
    var flag: Boolean = false
}
