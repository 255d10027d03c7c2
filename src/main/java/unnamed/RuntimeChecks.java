/*
 * Static forwards to Kotlin's runtime checks and to closeFinally. Several names share one target:
 * checkNotNullParameter and checkParameterNotNull check a parameter the same way, and the three
 * throwUninitialized methods all throw the same uninitialized-property exception. Callers may use
 * any one of each group.
 */
package unnamed;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the name RuntimeChecks that the decompiled code uses, and kotlin.io.CloseableKt.closeFinally; each member hands on to the real class.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // areEqual treats two nulls as equal and otherwise uses first.equals(second).
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        // closeFinally closes the resource; when cause is non-null, a failure while closing is
        // added to cause as suppressed instead of replacing it.
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

}
