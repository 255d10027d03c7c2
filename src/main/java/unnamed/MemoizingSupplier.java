/*
 * Supplier that calls its delegate at most once, caches the result and then drops the delegate.
 * toString shows the delegate before the first successful get and the cached value after it.
 */
package unnamed;

import java.util.Objects;

public final class MemoizingSupplier implements Supplier {
    public volatile Supplier delegate;
    public volatile boolean initialized;
    public Object value;

    @Override
    public Object get() {
        // initialized is volatile and written after value, so a thread that reads it as true also
        // sees the value without taking the lock.
        if (!this.initialized) {
            // A 2-field variant of Double Checked Locking.
            synchronized (this) {
                if (!this.initialized) {
                    Supplier delegate = this.delegate;
                    // A delegate must be set before the first get; otherwise this throws
                    // NullPointerException.
                    Objects.requireNonNull(delegate);
                    Object v = delegate.get();
                    this.value = v;
                    this.initialized = true;
                    // Clearing the delegate lets it be garbage-collected, and it is the signal
                    // toString uses to print the cached value instead.
                    this.delegate = null;
                    return v;
                }
            }
        }
        return this.value;
    }

    @Override
    public String toString() {
        Object delegate = this.delegate;
        if (delegate == null) {
            String valueString = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueString.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueString);
            sb.append(">");
            delegate = sb.toString();
        }
        String delegateStr = String.valueOf(delegate);
        StringBuilder sb2 = new StringBuilder(delegateStr.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(delegateStr);
        sb2.append(")");
        return sb2.toString();
    }
}
