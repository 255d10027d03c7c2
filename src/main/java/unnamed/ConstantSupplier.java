/*
 * Holds one fixed value and returns it from every get call; it is serializable, and two instances
 * are equal when their values are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantSupplier implements Supplier, Serializable {

    public final Object value;

    public ConstantSupplier(final Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object object) {
        if (object instanceof ConstantSupplier) {
            final ConstantSupplier other = (ConstantSupplier) object;
            return Intrinsics.areEqual(this.value, other.value);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so the result is 31 plus the value's hash, or 31 for null.
        return Arrays.hashCode(new Object[] { this.value });
    }

    @Override
    public final String toString() {
        final String string = String.valueOf(this.value);
        // 22 is the 21-character prefix plus the closing parenthesis, so the builder never grows;
        // a value of 5 gives capacity 23.
        final int capacity = string.length() + 22;
        return new StringBuilder(capacity).append("Suppliers.ofInstance(").append(string).append(")").toString();
    }

}
