/*
 * Subclasses grow their array through ensureCapacity and count filled entries with size; toArray
 * returns exactly size entries.
 */
package unnamed;

/**
 * Base of the growable primitive-array builders of the serializers (kotlinx-serialization's
 * PrimitiveArrayBuilder, whose members are internal): the array so far, trimmed to its size.
 */
public abstract class BuilderUtils {
    public abstract Object toArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
