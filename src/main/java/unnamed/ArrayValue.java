/*
 * Gives a script array the conversions the interpreter applies. Converting to a string joins the
 * elements, and converting to a number works only for zero or one element. As a boolean it is
 * always true, its keys are index strings, and toString is its one method. Null slots are allowed
 * in items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Script array: values by index; converts to its elements joined with commas.
 */
public final class ArrayValue implements ScriptValue {
    public final List<ScriptValue> items = new ArrayList<>();

    public final int length() {
        return this.items.size();
    }

    public final ScriptValue get(int index) {
        // Out-of-range indexes and null slots both read as UNDEFINED instead of throwing.
        if (index < 0 || index >= this.items.size()) {
            return ScriptValue.UNDEFINED;
        }
        ScriptValue value = this.items.get(index);
        return value == null ? ScriptValue.UNDEFINED : value;
    }

    @Override
    public final ScriptValue copy() {
        ArrayValue copy = new ArrayValue();
        for (ScriptValue value : this.items) {
            // A deep copy: each element is copied, and null slots stay null.
            copy.items.add(value == null ? null : value.copy());
        }
        return copy;
    }

    @Override
    public final String asString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < this.items.size(); i++) {
            if (i > 0) {
                text.append(',');
            }
            ScriptValue value = this.items.get(i);
            // Null and undefined elements add nothing between the commas; for example, [1, null,
            // 3] gives "1,,3".
            if (value != null && !(value instanceof NullValue) && !(value instanceof UndefinedValue)) {
                text.append(value.asString());
            }
        }
        return text.toString();
    }

    @Override
    public final Double asNumber() {
        if (this.items.isEmpty()) {
            return 0.0d;
        }
        // For example, [] gives 0, [x] gives x's number, and [x, y] gives NaN.
        return this.items.size() == 1 ? get(0).asNumber() : Double.NaN;
    }

    @Override
    public final Boolean asBoolean() {
        // True even for an empty array.
        return Boolean.TRUE;
    }

    @Override
    public final Iterator keyIterator() {
        ArrayList keys = new ArrayList();
        // The keys cover every index, null slots included.
        for (int i = 0; i < this.items.size(); i++) {
            keys.add(String.valueOf(i));
        }
        return keys.iterator();
    }

    @Override
    public final ScriptValue invokeMethod(String name, SupplierHolder scope, ArrayList arguments) {
        if ("toString".equals(name)) {
            return new TextValue(asString());
        }
        throw new IllegalArgumentException("Array has no function " + name);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ArrayValue && ((ArrayValue) other).items.equals(this.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return asString();
    }
}
