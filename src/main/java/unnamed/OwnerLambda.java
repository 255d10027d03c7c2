/*
 * Adds nothing to OwnerProducer; it behaves exactly as an OwnerProducer built with the same owner
 * and kind.
 */
package unnamed;

/**
 * The view-model store / extras producer of {@link OwnerProducer} under another decompiled name.
 */
public final class OwnerLambda extends OwnerProducer {
    public OwnerLambda(Object owner, int kind) {
        super(owner, kind);
    }
}
