/*
 * Holds two shared IndexedFunction instances, each built with the argument 13.
 */
package unnamed;

public abstract class BufferPools {
    public static final IndexedFunction PRIMARY_POOL = new IndexedFunction(13);
    public static final IndexedFunction SECONDARY_POOL = new IndexedFunction(13);
}
