package unnamed;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the name yd that the decompiled code uses (e checks a parameter); each member hands on to the real class.
 */
public final class yd {
    private yd() {
    }

    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

}
