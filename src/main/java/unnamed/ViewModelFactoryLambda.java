/*
 * A ViewModelFactory limited to the kind-and-owner form, so it never carries an initializer.
 */
package unnamed;

/**
 * The factory producer lambda of {@link ViewModelFactory} under another decompiled name.
 */
public final class ViewModelFactoryLambda extends ViewModelFactory {
    public ViewModelFactoryLambda(int kind, Object owner) {
        super(kind, owner);
    }
}
