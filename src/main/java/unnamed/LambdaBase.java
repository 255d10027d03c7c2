/*
 * Passes the arity to Kotlin's Lambda so that subclasses report how many arguments they take.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base class (a lambda object knowing its arity) under the decompiled name.
 */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
