/*
 * Abstract strategy for reading, writing and merging list fields of a message, located by a field
 * offset; two shared concrete instances are kept as constants.
 */
package unnamed;

import java.util.List;

public abstract class FieldSchema {
    public static final ListFieldSchema UNSAFE_SCHEMA = new ListFieldSchema();
    public static final PlainFieldSchema LIST_SCHEMA = new PlainFieldSchema();

    public abstract void mergeFields(Object target, Object source, long offset);

    public abstract List getList(long offset, Object message);

    public abstract void putField(long offset, Object message);
}
