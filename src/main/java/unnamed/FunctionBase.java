/*
 * Passes the arity straight to Kotlin's Lambda, which reports it as the function's parameter
 * count.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base class (a lambda object knowing its arity) under the decompiled name.
 */
public abstract class FunctionBase extends Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
