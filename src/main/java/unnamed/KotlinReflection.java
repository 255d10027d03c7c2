/*
 * Wraps a Java class in a new Kotlin class reference on every call, with nothing cached here.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * kotlin.jvm.internal.Reflection's getOrCreateKotlinClass under the decompiled name.
 */
public final class KotlinReflection {
    private KotlinReflection() {
    }

    public static ClassReference getOrCreateKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }
}
