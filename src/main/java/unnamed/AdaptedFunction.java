/*
 * Passes every argument straight to FunctionReferenceImpl. The first constructor makes an unbound
 * reference and the second makes one bound to receiver; flags is handed on unchanged.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's FunctionReferenceImpl: a callable reference carrying its arity, receiver, owner class,
 * name and JVM signature (equal references compare equal).
 */
public class AdaptedFunction extends FunctionReferenceImpl {

    public AdaptedFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public AdaptedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
