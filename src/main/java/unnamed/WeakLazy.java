/*
 * Pairs an initializer with a weak reference slot that starts null, so the first read has to
 * create the value.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * A lazily created value that is only weakly kept: once collected it is created again by its
 * initializer. Readers lock on this object while they create the value.
 */
public final class WeakLazy {
    public final Object initializer;
    public WeakReference reference;

    public WeakLazy(ValueFactory initializer) {
        this.initializer = initializer;
    }
}
