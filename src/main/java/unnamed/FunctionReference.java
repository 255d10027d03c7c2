/*
 * Adapts a reference to a one-argument method into a two-argument Kotlin function whose second
 * argument, the continuation, is ignored. invoke finds the method by name through reflection and
 * calls it on the bound receiver. The handler therefore runs to completion, and Unit comes back
 * without suspending.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's bound function reference to a one-argument handler used as a flow collector
 * (suspend (T) -> Unit): invoke(value, continuation) calls the receiver's method named by the
 * reference with the value.
 */
public class FunctionReference extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public FunctionReference(Object receiver, Class owner, String name, String signature) {
        this(receiver, owner, name, signature, -1);
    }

    public FunctionReference(Object receiver, Class owner, String name, String signature, int kind) {
        // Arity 2 counts the value and the continuation; 0 is passed as the flags.
        super(2, receiver, owner, name, signature, 0);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Uses the owner's Java class when the owner is class-based, otherwise the receiver's own
        // class.
        Method method = findHandler(getOwner() instanceof kotlin.jvm.internal.ClassBasedDeclarationContainer
                ? ((kotlin.jvm.internal.ClassBasedDeclarationContainer) getOwner()).getJClass()
                : this.receiver.getClass(), getName());
        try {
            method.invoke(this.receiver, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Unchecked exceptions and errors from the handler are rethrown as they are; a checked
            // one is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
        return Unit.INSTANCE;
    }

    private static Method findHandler(Class owner, String name) {
        // Walks from owner up through its superclasses and takes the first declared method with
        // that name and one parameter, private ones included. The lookup is repeated on every
        // invoke.
        for (Class c = owner; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        throw new IllegalStateException("No handler " + name + " on " + owner.getName());
    }
}
