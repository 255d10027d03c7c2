/*
 * Base for protocol buffer messages: subclasses supply size and serialization, and this class
 * makes new instances reflectively through the no-argument constructor. defaultInstanceOf caches
 * one instance per class in DEFAULTS for later calls.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protocol buffer messages: each knows its serialized size and writes itself.
 */
public abstract class GeneratedBase {
    private static final ConcurrentHashMap DEFAULTS = new ConcurrentHashMap();

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutput output) throws IOException;

    /**
     * Method 3 gives the message info; other numbers give a new instance of the same type.
     */
    public Object dynamicMethod(int method) {
        if (method == 3) {
            return new RawMessageInfo(this);
        }
        try {
            // Any other number, such as 0 or 4, gives a fresh empty instance; reflection failures
            // become RuntimeException.
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static GeneratedBase defaultInstanceOf(Class cls) {
        GeneratedBase instance = (GeneratedBase) DEFAULTS.get(cls);
        if (instance == null) {
            try {
                instance = (GeneratedBase) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to get default instance for: " + cls.getName(), e);
            }
            // putIfAbsent keeps the first stored instance for later lookups, while this call
            // returns the one it built.
            DEFAULTS.putIfAbsent(cls, instance);
        }
        return instance;
    }
}
