/*
 * Holds a growable short array and its fill count; the serializer grows it with b before each
 * write, and build copies out exactly b elements.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/**
 * kotlinx-serialization's UShortArrayBuilder for UShortArraySerializer: the unsigned shorts decoded
 * so far (a, with b of them used); build hands them on as a UShortArrayCollection.
 */
public final class UShortArrayBuilder extends PrimitiveArrayBuilder<UShortArrayCollection> {
    public short[] a;
    public int b;

    /** Grows a to at least capacity, and at least to twice its length. */
    public final void b(int capacity) {
        if (a.length < capacity) {
            // Doubling keeps appends cheap: with a length of 10, b(11) copies into a new array of
            // 20.
            a = Arrays.copyOf(a, Math.max(capacity, a.length * 2));
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return b;
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int capacity) {
        b(capacity);
    }

    @Override
    public final UShortArrayCollection build$kotlinx_serialization_core() {
        // Trimmed to b elements, so unused capacity never reaches the result.
        return new UShortArrayCollection(Arrays.copyOf(a, b));
    }
}
