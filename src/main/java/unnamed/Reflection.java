package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * kotlin.jvm.internal.Reflection with the decompiled member names: `a` is the reflection factory
 * and a(Class) the KClass of a Java class.
 */
public final class Reflection {
    public static final kotlin.jvm.internal.ReflectionFactory a = new kotlin.jvm.internal.ReflectionFactory();

    private Reflection() {
    }

    public static ClassReference a(Class jClass) {
        return new ClassReference(jClass);
    }
}
