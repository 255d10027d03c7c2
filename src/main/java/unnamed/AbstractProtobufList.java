/*
 * An AbstractList base with a public isMutable flag, which is true for every new list until
 * something clears it.
 */
package unnamed;

import java.util.AbstractList;

/**
 * Base of protobuf's lists (protobuf-lite's AbstractProtobufList): isMutable is cleared when the
 * message holding the list is built.
 */
public abstract class AbstractProtobufList extends AbstractList implements IndexedList {
    public boolean isMutable = true;
}
