/*
 * Wraps a mutable boolean in a `Serializable` holder whose text form is just "true" or "false".
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.Serializable;

public final class SerializableBoolean implements Serializable {
    public boolean value;

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
