/*
 * Iterates by forwarding to delegate: until delegate is set, hasNext is false and next throws
 * NoSuchElementException. nextStep is held beside it but isn't read here.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of a sequence builder (Kotlin's SequenceBuilderIterator role): hasNext and next
 * run the builder block that CoroutineUtils.collect started for it.
 */
public final class ScopeState implements Iterator {
    public Object nextStep;
    public Iterator delegate;

    @Override
    public boolean hasNext() {
        return delegate != null && delegate.hasNext();
    }

    @Override
    public Object next() {
        if (delegate == null) {
            throw new NoSuchElementException();
        }
        return delegate.next();
    }
}
