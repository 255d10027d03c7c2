/*
 * An Optional that always holds a value: isPresent is always true and get returns the stored
 * object.
 */
package unnamed;

public final class PresentOptional extends Optional {
    public final Object value;
    
    public PresentOptional(Object value) {
        this.value = value;
    }
    
    @Override
    public final boolean isPresent() {
        return true;
    }
    
    @Override
    public final Object get() {
        return this.value;
    }
    
    @Override
    public final boolean equals(Object obj) {
        // Equal only to another PresentOptional with an equal value; this method and hashCode both
        // dereference the value, so it must be non-null.
        if (obj instanceof PresentOptional) {
            PresentOptional other = (PresentOptional) obj;
            return this.value.equals(other.value);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // A fixed constant plus the value's hash, so equal instances hash alike.
        int hash = 0x598DF91C;
        Object obj = this.value;
        hash += obj.hashCode();
        return hash;
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Object v = this.value;
        String str = String.valueOf(v);
        // Renders as Optional.of(value).
        StringBuilder appender = builder.append("Optional.of(").append(str).append(")");
        String result = appender.toString();
        return result;
    }
}
