/*
 * Makes its value lazily, once; get is synchronized, so concurrent first calls run factory only
 * once and all see the same result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value made once by factory and kept; DispatchRunnable's default kind has it made ahead of
 * time on queue, get() makes it on first use otherwise.
 */
public final class DrawableSupplier {
    public final TaskQueue queue;
    private final Function0 factory;
    private Object value;
    /**
     * Kept apart from value so a null result also counts as made and factory is not run again.
     */
    private boolean made;

    public DrawableSupplier(Function0 factory, TaskQueue queue) {
        this.factory = factory;
        this.queue = queue;
    }

    public synchronized Object get() {
        if (!made) {
            value = factory.invoke();
            made = true;
        }
        return value;
    }
}
