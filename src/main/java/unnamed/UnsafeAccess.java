/*
 * A thin wrapper over sun.misc.Unsafe for raw field and array access by offset. int, long and
 * Object access, together with the offset queries, go straight to the Unsafe. boolean, byte,
 * double and float access is left to subclasses, which hold the same Unsafe in the unsafe field.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {
    public final Unsafe unsafe;

    public UnsafeAccess(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Together with arrayIndexScale, this gives the offset of element n as base plus n times
     * scale.
     */
    public final int arrayBaseOffset(Class<?> cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    public final int arrayIndexScale(Class<?> cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    /**
     * Each subclass decides how the boolean, byte, float and double getters and setters reach
     * memory.
     */
    public abstract boolean getBoolean(long j, Object obj);

    public abstract byte getByte(long j, Object obj);

    public abstract double getDouble(long j, Object obj);

    public abstract float getFloat(long j, Object obj);

    /**
     * The getters take the offset first and the object second, which is the reverse of Unsafe's
     * order, and the arguments are swapped in the call.
     */
    public final int getInt(long j, Object obj) {
        return this.unsafe.getInt(obj, j);
    }

    public final long getLong(long j, Object obj) {
        return this.unsafe.getLong(obj, j);
    }

    public final Object getObject(long j, Object obj) {
        return this.unsafe.getObject(obj, j);
    }

    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    /**
     * The abstract setters take the object first and then the offset, unlike the getters.
     */
    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putByte(Object obj, long j, byte b);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    /**
     * putInt and putLong keep Unsafe's order of object, offset, value.
     */
    public final void putInt(Object obj, long j, int i) {
        this.unsafe.putInt(obj, j, i);
    }

    public final void putLong(Object obj, long j, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }

    /**
     * putObject takes the offset first and then the object and value, unlike putInt and putLong;
     * callers must follow each method's own order.
     */
    public final void putObject(long j, Object obj, Object obj2) {
        this.unsafe.putObject(obj, j, obj2);
    }
}
