package unnamed;

/**
 * Marker that the decompiled four-argument lambda singletons (SizedBucket) implement beside
 * Kotlin's Lambda base, as the five-argument ones implement Arity5Marker; they call no member of it.
 */
public interface SizeBounded {
}
