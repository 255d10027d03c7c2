/*
 * Holder for a reference count and two nodes, handed out from a shared static pool.
 */
package unnamed;

public final class RecycledBuilder {
    public int refCount;
    public Node primaryNode;
    public Node secondaryNode;


    public static final ObjectPool POOL = new ObjectPool(20);

    public static RecycledBuilder obtain() {
        // When the pool yields null a new instance is created, so obtain never returns null.
        RecycledBuilder builder = (RecycledBuilder) POOL.acquire();
        if (builder == null) {
            builder = new RecycledBuilder();
        }
        return builder;
    }
}
