/*
 * Reads and replaces list fields stored at raw offsets in message objects through UnsafeUtil.
 * putField freezes the stored list, mergeFields appends another message's list into this one, and
 * getList returns a writable list. mutableListAt is the shared step: it swaps an empty or
 * read-only list for a writable list of a matching kind and stores it back before returning it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends FieldSchema {
    /**
     * Runtime class that Collections.unmodifiableList returns for an empty list; only lists of
     * that class or a subclass are treated as already read-only.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void putField(long offset, Object message) {
        List list;
        List list2 = (List) UnsafeUtil.memoryAccessor.getObject(offset, message);
        if (list2 instanceof LazyStringList) {
            list = ((LazyStringList) list2).getUnmodifiableView();
        } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list2.getClass())) {
            if ((list2 instanceof NonBoxingCollection) && (list2 instanceof IndexedList)) {
                AbstractProtobufList protobufList = (AbstractProtobufList) ((IndexedList) list2);
                // Protobuf lists are frozen in place by clearing isMutable, so nothing is stored
                // back and the method returns early.
                if (protobufList.isMutable) {
                    protobufList.isMutable = false;
                    return;
                }
                return;
            }
            list = Collections.unmodifiableList(list2);
        } else {
            return;
        }
        UnsafeUtil.putObject(offset, message, list);
    }

    @Override
    public final void mergeFields(Object message, Object other, long offset) {
        List list = (List) UnsafeUtil.memoryAccessor.getObject(offset, other);
        List mutableListAt = mutableListAt(message, offset, list.size());
        int size = mutableListAt.size();
        int size2 = list.size();
        if (size > 0 && size2 > 0) {
            mutableListAt.addAll(list);
        }
        // When this message's list was empty, the other message's list object itself is stored, so
        // both messages then reference one list.
        UnsafeUtil.putObject(offset, message, size > 0 ? mutableListAt : list);
    }

    // Returns a list at the offset that can take extraCapacity more elements, replacing it when not mutable.
    public static List mutableListAt(Object message, long offset, int extraCapacity) {
        List list;
        List list2 = (List) UnsafeUtil.memoryAccessor.getObject(offset, message);
        // An empty list is always replaced, even a writable one, with a fresh list of matching
        // kind sized to extraCapacity.
        if (list2.isEmpty()) {
            if (list2 instanceof LazyStringList) {
                list = new LazyStringArrayList(extraCapacity);
            } else if ((list2 instanceof NonBoxingCollection) && (list2 instanceof IndexedList)) {
                list = ((IndexedList) list2).slice(extraCapacity);
            } else {
                list = new ArrayList<>(extraCapacity);
            }
            UnsafeUtil.putObject(offset, message, list);
            return list;
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list2.getClass())) {
            ArrayList arrayList = new ArrayList(list2.size() + extraCapacity);
            arrayList.addAll(list2);
            UnsafeUtil.putObject(offset, message, arrayList);
            return arrayList;
        } else if (list2 instanceof UnmodifiableLazyStringList) {
            LazyStringArrayList lazyList = new LazyStringArrayList(list2.size() + extraCapacity);
            lazyList.addAll((UnmodifiableLazyStringList) list2);
            UnsafeUtil.putObject(offset, message, lazyList);
            return lazyList;
        } else if (!(list2 instanceof NonBoxingCollection) || !(list2 instanceof IndexedList) || ((AbstractProtobufList) ((IndexedList) list2)).isMutable) {
            return list2;
        } else {
            List copy = ((IndexedList) list2).slice(list2.size() + extraCapacity);
            UnsafeUtil.putObject(offset, message, copy);
            return copy;
        }
    }

    @Override
    public final List getList(long offset, Object message) {
        return mutableListAt(message, offset, 10);
    }
}
