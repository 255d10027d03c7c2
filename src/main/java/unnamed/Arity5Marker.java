package unnamed;

/**
 * Marker that the decompiled lambda singletons (Arity5Lambda, DispatcherInstance, ValueFlagged,
 * ...) implement beside Kotlin's Lambda base; they call no member of it.
 */
public interface Arity5Marker {
}
