/*
 * Script object value backed by a LinkedHashMap. Reading a missing key yields undefined and
 * storing null deletes the key. Conversions follow JavaScript's rules for plain objects, copying
 * is deep, and toString is the only callable method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Script object: named values in insertion order. A missing key reads as undefined.
 */
public final class MapValue implements ScriptValue {
    public final Map<String, ScriptValue> map = new LinkedHashMap<>();

    public final ScriptValue get(String key) {
        ScriptValue value = this.map.get(key);
        return value == null ? ScriptValue.UNDEFINED : value;
    }

    public final void put(String key, ScriptValue value) {
        if (value == null) {
            // Null removes the key, so the map never holds null values and get never returns null.
            this.map.remove(key);
        } else {
            this.map.put(key, value);
        }
    }

    @Override
    public final ScriptValue copy() {
        MapValue copy = new MapValue();
        for (Map.Entry<String, ScriptValue> entry : this.map.entrySet()) {
            // Each value is copied as well, so changes to the copy's nested values leave this
            // object untouched.
            copy.map.put(entry.getKey(), entry.getValue().copy());
        }
        return copy;
    }

    @Override
    public final String asString() {
        return "[object Object]";
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Iterator keyIterator() {
        // Iterates a snapshot of the keys, so puts or removes during iteration don't touch the
        // list being walked.
        return new ArrayList<>(this.map.keySet()).iterator();
    }

    @Override
    public final ScriptValue invokeMethod(String name, SupplierHolder scope, ArrayList arguments) {
        if ("toString".equals(name)) {
            return new TextValue(asString());
        }
        throw new IllegalArgumentException("Object has no function " + name);
    }

    @Override
    public final boolean equals(Object other) {
        // LinkedHashMap equality ignores insertion order, so two objects with the same entries in
        // a different order are equal.
        return other instanceof MapValue && ((MapValue) other).map.equals(this.map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return asString();
    }
}
