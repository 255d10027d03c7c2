/*
 * Declares only an element count and positional lookup, with nothing for changing elements.
 */
package unnamed;

/**
 * A read-only collection with indexed access (Kotlin's AbstractList role).
 */
public interface IndexedCollection {
    int size();

    Object get(int index);
}
