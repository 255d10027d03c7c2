/*
 * Wraps one value, with null meaning absent. of() refuses null, so the only absent instance the
 * class makes is the shared ABSENT. get() throws on an absent value, so callers check isPresent()
 * first; toString shows which case it is.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value that may be absent.
 */
public final class OptionalValue {
    public static final OptionalValue ABSENT = new OptionalValue(null);
    private final Object value;

    private OptionalValue(Object value) {
        this.value = value;
    }

    public static OptionalValue of(Object value) {
        Intrinsics.checkNotNull(value);
        return new OptionalValue(value);
    }

    public final boolean isPresent() {
        return this.value != null;
    }

    public final Object get() {
        if (this.value == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return this.value == null ? "Optional.absent()" : "Optional.of(" + this.value + ")";
    }
}
