/*
 * Wraps one string as a value object. equals and hashCode delegate to the string, so value must be
 * non-null for them to work. toString prints the value as StringHeaderFactory{value='…'}.
 */
package unnamed;

public final class StringHeader {
    public final String value;

    public StringHeader(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StringHeader) && this.value.equals(((StringHeader) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return CrashlyticsLogger.concat(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
    }
}
