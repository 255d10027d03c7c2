/*
 * A raw list that can also hand out a read-only view of itself.
 */
package unnamed;

import java.util.List;

/**
 * A list of strings of a message (protobuf-lite's LazyStringList).
 */
public interface LazyStringList extends List {
    LazyStringList getUnmodifiableView();
}
