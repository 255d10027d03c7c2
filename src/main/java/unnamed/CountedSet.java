/*
 * Abstract set whose final size always reports the count that subclasses implement.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, CountedCollection {
    @Override
    public final int size() {
        return count();
    }

    public abstract int count();
}
