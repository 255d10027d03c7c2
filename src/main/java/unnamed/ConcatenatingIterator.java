/*
 * Iterates over an Integer iterator and then over a String iterator, wrapping each element in a
 * StringToken.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatenatingIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatenatingIterator(Iterator first, Iterator second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean hasNext() {
        boolean result;
        if (first.hasNext()) {
            result = true;
        } else {
            // Consulted only after first is exhausted.
            result = second.hasNext();
        }
        return result;
    }

    @Override
    public Object next() {
        if (first.hasNext()) {
            // Elements of first must be Integers and become their decimal text; any other type
            // fails with ClassCastException.
            Integer n = (Integer) first.next();
            return new StringToken(n.toString());
        } else if (second.hasNext()) {
            String value = (String) second.next();
            return new StringToken(value);
        } else {
            // Thrown once both sources are exhausted, as the Iterator contract requires.
            throw new NoSuchElementException();
        }
    }
}
