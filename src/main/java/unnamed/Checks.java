/*
 * Static forwarders to Kotlin's intrinsic checks. areEqual compares null-safely, and the three
 * check methods throw when their value is null, naming the expression or parameter in the error
 * message.
 */
package unnamed;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the name Checks that the decompiled code uses; each member hands on to the real class.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkExpression(Object value, String expression) {
        // expression is only text for the error message; it is never evaluated.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

}
