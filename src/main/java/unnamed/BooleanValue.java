/*
 * An immutable script boolean: copies share the instance, it has no keys, and toString is the only
 * method scripts can call on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Script boolean: converts to 1 or 0 and to "true" or "false".
 */
public final class BooleanValue implements ScriptValue {
    public final boolean value;

    public BooleanValue(Boolean value) {
        // A null Boolean counts as false.
        this.value = value != null && value;
    }

    @Override
    public final ScriptValue copy() {
        return this;
    }

    @Override
    public final String asString() {
        return String.valueOf(this.value);
    }

    @Override
    public final Double asNumber() {
        // true becomes 1.0 and false becomes 0.0, so arithmetic can use it.
        return this.value ? 1.0d : 0.0d;
    }

    @Override
    public final Boolean asBoolean() {
        return this.value;
    }

    @Override
    public final Iterator keyIterator() {
        return null;
    }

    @Override
    public final ScriptValue invokeMethod(String name, SupplierHolder scope, ArrayList arguments) {
        if ("toString".equals(name)) {
            return new TextValue(asString());
        }
        // Any other name fails; calling foo on true, for example, throws with "true.foo is not a
        // function."
        throw new IllegalArgumentException(asString() + "." + name + " is not a function.");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BooleanValue && ((BooleanValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        // These are the numbers Boolean.hashCode uses, so equal values hash alike.
        return this.value ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return asString();
    }
}
