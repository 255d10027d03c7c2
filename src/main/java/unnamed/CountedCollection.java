package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's marker of a read-only collection or iterator implemented in Kotlin (KMappedMarker).
 */
public interface CountedCollection extends KMappedMarker {
}
