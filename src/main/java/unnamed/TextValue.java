/*
 * Wraps an immutable string as a script value. The conversions never throw, but calling any method
 * other than toString does. Equality and hashing look only at the string, so equal texts collapse
 * into one entry in sets and maps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Script string. It converts to a number like JavaScript's Number(s) and is true unless empty;
 * its keys are the character indices.
 */
public final class TextValue implements ScriptValue {
    public final String value;

    public TextValue(String value) {
        // A null string becomes empty, so no method has to test value for null.
        this.value = value == null ? "" : value;
    }

    @Override
    public final ScriptValue copy() {
        // Returning itself is enough, because value is final and strings never change.
        return this;
    }

    @Override
    public final String asString() {
        return this.value;
    }

    @Override
    public final Double asNumber() {
        // The text is trimmed first, so " 42 " gives 42.0. Blank text gives 0.0, and anything
        // Double.valueOf rejects, such as "4x", gives NaN.
        String text = this.value.trim();
        if (text.isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public final Boolean asBoolean() {
        // Not trimmed, unlike asNumber: " " is true even though its number is 0.0.
        return !this.value.isEmpty();
    }

    @Override
    public final Iterator keyIterator() {
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return this.index < TextValue.this.value.length();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // For "abc" the keys are "0", "1" and "2", each a new TextValue.
                return new TextValue(String.valueOf(this.index++));
            }
        };
    }

    /**
     * Only toString is callable; it returns the string itself.
     */
    @Override
    public final ScriptValue invokeMethod(String name, SupplierHolder scope, ArrayList arguments) {
        // scope and arguments are never read.
        if (!"toString".equals(name)) {
            throw new IllegalArgumentException(name + " is not a String function");
        }
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TextValue && this.value.equals(((TextValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Wrapped in double quotes, so a value hi prints as "hi".
        return "\"" + this.value + "\"";
    }
}
