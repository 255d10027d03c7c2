/*
 * Wraps a stored kind as a one-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The view-model initializer a screen hands its FactoryProducer (kind 11 the licence preview, 14
 * the menu textures, 26 the pack details screen): the first commit's callers' name for
 * DispatchFunction's simpleViewModel kinds, to which it hands the AppComponentProvider2 on.
 */
public final class InitializerLambda implements Function1 {
    public final int kind;

    public InitializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object provider) {
        // Each call builds a fresh DispatchFunction with the same kind, so nothing is shared
        // between invocations.
        return new DispatchFunction(this.kind).invoke(provider);
    }
}
