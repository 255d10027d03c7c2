/*
 * Builds one shared UnsafeAccess when the class loads and routes field reads and writes through it
 * by raw offset. newAccessor asks UnsafeAccessor for the Unsafe instance and wraps it in
 * FieldAccess, which forwards each typed get and put straight to Unsafe.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Reads and writes message fields by offset (protobuf-lite's UnsafeUtil): memoryAccessor is null
 * where the runtime gives no Unsafe.
 */
public final class UnsafeUtil {
    public static final UnsafeAccess memoryAccessor = newAccessor();

    private static UnsafeAccess newAccessor() {
        try {
            Unsafe unsafe = UnsafeAccessor.getUnsafe();
            return unsafe == null ? null : new FieldAccess(unsafe);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void putObject(long offset, Object target, Object value) {
        memoryAccessor.putObject(offset, target, value);
    }

    /**
     * Each offset must be one that Unsafe reported for a field of the target's class; any other
     * offset reads or writes unrelated memory.
     */
    private static final class FieldAccess extends UnsafeAccess {
        FieldAccess(Unsafe unsafe) {
            super(unsafe);
        }

        @Override
        public boolean getBoolean(long offset, Object target) {
            // Unsafe takes the object before the offset, so the getters swap their parameters; the
            // setters already take target first.
            return this.unsafe.getBoolean(target, offset);
        }

        @Override
        public byte getByte(long offset, Object target) {
            return this.unsafe.getByte(target, offset);
        }

        @Override
        public double getDouble(long offset, Object target) {
            return this.unsafe.getDouble(target, offset);
        }

        @Override
        public float getFloat(long offset, Object target) {
            return this.unsafe.getFloat(target, offset);
        }

        @Override
        public void putBoolean(Object target, long offset, boolean value) {
            this.unsafe.putBoolean(target, offset, value);
        }

        @Override
        public void putByte(Object target, long offset, byte value) {
            this.unsafe.putByte(target, offset, value);
        }

        @Override
        public void putDouble(Object target, long offset, double value) {
            this.unsafe.putDouble(target, offset, value);
        }

        @Override
        public void putFloat(Object target, long offset, float value) {
            this.unsafe.putFloat(target, offset, value);
        }
    }
}
