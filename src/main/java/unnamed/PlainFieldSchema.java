/*
 * Keeps repeated fields as IndexedList objects at raw offsets in a message, read and written
 * through UnsafeUtil. putField freezes a list by clearing isMutable. getList and mergeFields
 * respect that flag by working on what slice returns and storing it back at the same offset.
 */
package unnamed;

import java.util.List;

/**
 * List field operations of lite messages, whose repeated fields are all protobuf lists
 * (protobuf-lite's ListFieldSchemaLite).
 */
public final class PlainFieldSchema extends FieldSchema {
    @Override
    public final void mergeFields(Object target, Object source, long offset) {
        IndexedList list = (IndexedList) UnsafeUtil.memoryAccessor.getObject(offset, target);
        IndexedList other = (IndexedList) UnsafeUtil.memoryAccessor.getObject(offset, source);
        int size = list.size();
        int otherSize = other.size();
        if (size > 0 && otherSize > 0) {
            if (!((AbstractProtobufList) list).isMutable) {
                // E.g. a frozen target of 3 and a source of 2 give slice(5), and addAll then runs
                // on that result, not on the frozen list.
                list = list.slice(size + otherSize);
            }
            list.addAll(other);
        }
        // An empty target takes the source's list object itself; otherwise the target keeps its
        // own list, sliced or not.
        UnsafeUtil.putObject(offset, target, size > 0 ? list : other);
    }

    @Override
    public final List getList(long offset, Object message) {
        IndexedList list = (IndexedList) UnsafeUtil.memoryAccessor.getObject(offset, message);
        if (!((AbstractProtobufList) list).isMutable) {
            int size = list.size();
            // The slice argument is 10 for an empty list, else twice the size (4 gives 8); storing
            // it back lets later calls return this mutable list directly.
            list = list.slice(size == 0 ? 10 : size * 2);
            UnsafeUtil.putObject(offset, message, list);
        }
        return list;
    }

    @Override
    public final void putField(long offset, Object message) {
        ((AbstractProtobufList) UnsafeUtil.memoryAccessor.getObject(offset, message)).isMutable = false;
    }
}
