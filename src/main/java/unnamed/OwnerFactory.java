/*
 * Defers getting the owner until invoke, then hands it with the kind to a fresh OwnerProducer, so
 * the result is a store or extras exactly as OwnerProducer decides.
 */
package unnamed;

/**
 * Producer of a view-model owner's store (even kind) or creation extras (odd kind), for an owner
 * resolved lazily on first use.
 */
public final class OwnerFactory implements AppCallback {
    public final LazyValue ownerLazy;
    public final int kind;

    public OwnerFactory(LazyValue ownerLazy, int kind) {
        this.ownerLazy = ownerLazy;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new OwnerProducer(ownerLazy.getValue(), kind).invoke();
    }
}
