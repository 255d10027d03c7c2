/*
 * Passes owner and kind on to OwnerProducer and adds no behaviour.
 */
package unnamed;

/**
 * The view-model store / extras producer of {@link OwnerProducer} under another decompiled name.
 */
public final class StoreProducer extends OwnerProducer {
    public StoreProducer(Object owner, int kind) {
        super(owner, kind);
    }
}
