/*
 * Uses double-checked locking. The volatile value is read first without a lock; only while it
 * still holds the UNINITIALIZED marker does getValue take the lock and check again, so two threads
 * never both run the initializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Thread-safe lazy value: the initializer runs once, on the first getValue, and its result is
 * kept (Kotlin's synchronized lazy under the name the code uses).
 */
public final class EventDispatcher<T> implements Lazy<T>, LazyValue {
    /**
     * A private marker is used instead of null, so an initializer that returns null still counts
     * as done.
     */
    private static final Object UNINITIALIZED = new Object();

    private Function0<? extends T> initializer;
    private volatile Object value = UNINITIALIZED;

    public EventDispatcher(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return (T) current;
        }
        synchronized (this) {
            current = value;
            if (current == UNINITIALIZED) {
                current = initializer.invoke();
                value = current;
                // Dropping the initializer lets whatever it captured be garbage collected once the
                // value exists.
                initializer = null;
            }
            return (T) current;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        // Only reads an existing value and never triggers initialization.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
