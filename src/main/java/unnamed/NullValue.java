package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Script null. Every NullValue equals every other, the hash is a constant 1, and it converts to
 * 0.0 and false.
 */
public final class NullValue implements ScriptValue {
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        return object instanceof NullValue;
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue copy() {
        return ScriptValue.DEFAULT_VALUE;
    }

    @Override // unnamed.ScriptValue
    public final String asString() {
        return "null";
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override // unnamed.ScriptValue
    public final Iterator keyIterator() {
        // Returns null rather than an empty iterator, so iterating it directly throws.
        return null;
    }

    @Override // unnamed.ScriptValue
    public final Double asNumber() {
        return Double.valueOf(0.0d);
    }

    @Override // unnamed.ScriptValue
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue invokeMethod(String str, SupplierHolder callInterface, ArrayList list) {
        // Any function call on null throws, naming the function.
        throw new IllegalStateException("null has no function ".concat(str));
    }
}
