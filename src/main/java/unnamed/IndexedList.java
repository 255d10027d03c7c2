/*
 * Marks a List as RandomAccess and adds slice, which returns another IndexedList given a start
 * index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList slice(int start);
}
