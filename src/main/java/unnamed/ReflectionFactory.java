package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * kotlin.jvm.internal.Reflection's getOrCreateKotlinClass under the decompiled name.
 */
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static ClassReference getOrCreateKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }
}
