package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * kotlin.jvm.internal.Reflection's getOrCreateKotlinClass under the decompiled name.
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static ClassReference getClassRef(Class jClass) {
        return new ClassReference(jClass);
    }
}
