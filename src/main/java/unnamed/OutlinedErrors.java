/*
 * Builds, without throwing, the exception a caller throws when an iterator that should be
 * exhausted still has an element.
 */
package unnamed;

import java.util.Iterator;

/**
 * Errors for states that cannot happen.
 */
public final class OutlinedErrors {
    private OutlinedErrors() {
    }

    /** The error for an element left in a collection that must be empty. */
    public static RuntimeException unexpectedElement(Iterator iterator) {
        // Precondition: the iterator must have a next element, since next() is called here to put
        // it in the message, which also advances the iterator.
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
