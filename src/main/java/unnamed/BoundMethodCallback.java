/*
 * On each invoke, calls a public no-argument method by reflection. A void result becomes Unit, and
 * the method's own runtime exceptions are unwrapped.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;

/**
 * A bound reference to a no-argument method (like Kotlin's receiver::method): invoke() calls the
 * named method of owner on receiver.
 */
public final class BoundMethodCallback implements AppCallback {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public BoundMethodCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            // getMethod finds only public methods, inherited ones included, and the lookup is
            // repeated on every call.
            Method method = this.owner.getMethod(this.name);
            Object result = method.invoke(this.receiver);
            return method.getReturnType() == Void.TYPE ? Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't call " + this.name, e);
        }
    }
}
