/*
 * Mutable, serializable int box whose text form is the plain decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class IntHolder2 implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
