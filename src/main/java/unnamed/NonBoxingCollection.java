package unnamed;

/**
 * Marks a protobuf list that keeps its elements unboxed (protobuf-lite's
 * PrimitiveNonBoxingCollection).
 */
public interface NonBoxingCollection {
}
