/*
 * Thread-safe lazy value. The first get runs the wrapped initializer under the instance lock,
 * caches the result and drops the initializer. Later calls return the cached value without
 * locking.
 */
package unnamed;

public final class LazyProvider implements ValueProvider {
    /**
     * A private sentinel is used instead of null, so an initializer that returns null is still
     * cached and is not run again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value;
    public volatile ValueProvider initializer;

    public LazyProvider(ValueProvider initializer) {
        this.value = UNINITIALIZED;
        this.initializer = initializer;
    }

    @Override
    public final Object get() {
        Object result = this.value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // The second read inside the lock stops a thread that waited for the lock from
                // running the initializer a second time.
                result = this.value;
                if (result == UNINITIALIZED) {
                    result = initializer.get();
                    value = result;
                    initializer = null;
                }
            }
        }
        return result;
    }
}
