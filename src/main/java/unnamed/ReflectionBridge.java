package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * kotlin.jvm.internal.Reflection under the decompiled name: its factory and the KClass of a Java
 * class.
 */
public final class ReflectionBridge {
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();

    private ReflectionBridge() {
    }

    public static ClassReference classOf(Class jClass) {
        return new ClassReference(jClass);
    }
}
