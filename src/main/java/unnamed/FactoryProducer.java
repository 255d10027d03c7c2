/*
 * Adds nothing of its own; both constructors pass their arguments unchanged to ViewModelFactory's
 * matching constructor.
 */
package unnamed;

/**
 * The factory producer lambda of {@link ViewModelFactory} under another decompiled name.
 */
public final class FactoryProducer extends ViewModelFactory {
    public FactoryProducer(int kind, Object owner) {
        super(kind, owner);
    }

    public FactoryProducer(Object owner, int kind, Object initializer) {
        super(owner, kind, initializer);
    }
}
