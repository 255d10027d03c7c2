/*
 * Gives script undefined its conversions and identity. Copies hand back the shared UNDEFINED, and
 * every instance equals every other with the same hash, so any instance can stand for another.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Script undefined: the text "undefined", NaN and false.
 */
public final class UndefinedValue implements ScriptValue {

    @Override
    public final ScriptValue copy() {
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final String asString() {
        return "undefined";
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Iterator keyIterator() {
        // There are no keys to walk, and callers get null rather than an empty iterator.
        return null;
    }

    @Override
    public final ScriptValue invokeMethod(String name, SupplierHolder scope, ArrayList arguments) {
        // Any method call fails, and the message names the method.
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UndefinedValue;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
