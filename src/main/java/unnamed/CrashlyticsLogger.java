/*
 * Stateless static helpers. Three names all record a non-fatal throwable after a null check of the
 * Crashlytics instance, and string builders use Java concatenation. There is also a maker of the
 * error for an unexpected iterator element, and a shift from 1-based to 0-based ordinals.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers that compiled Kotlin code calls: non-fatal reports to Crashlytics (with the null
 * check of the instance), string building, and the ordinal of an enum kept as an int.
 */
public final class CrashlyticsLogger {
    private CrashlyticsLogger() {
    }

    /** Reports a non-fatal exception; the message names the expression that gave the instance. */
    public static void recordException(FirebaseCrashlytics crashlytics, String expression, Throwable throwable) {
        // A null instance throws NullPointerException with expression in its message, and nothing
        // is recorded.
        Intrinsics.checkNotNullExpressionValue(crashlytics, expression);
        crashlytics.recordException(throwable);
    }

    public static void recordNonFatal(FirebaseCrashlytics crashlytics, String expression, Throwable throwable) {
        recordException(crashlytics, expression, throwable);
    }

    public static void record(FirebaseCrashlytics crashlytics, String expression, Throwable throwable) {
        recordException(crashlytics, expression, throwable);
    }

    public static String concat(String prefix, Object value) {
        // Java concatenation writes a null value as "null", so concat("id=", null) gives
        // "id=null".
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        // The caller's builder keeps the appended text, and the result is the builder's entire
        // contents, not just value and suffix.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String join(Object first, String separator, Object second) {
        return first + separator + second;
    }

    public static String withSuffix(String text, String suffix) {
        return text + suffix;
    }

    /** Takes the element that a loop over an always-empty collection met and gives the error to throw. */
    public static ClassCastException unexpectedElement(Iterator iterator) {
        // Calling next advances the iterator by one; an iterator with no element left throws from
        // next instead of returning this exception.
        return new ClassCastException("Unexpected element: " + iterator.next());
    }

    /** Ordinal of an enum value stored as its 1-based int. */
    public static int ordinalOf(int value) {
        // Example: 1 gives 0 and 3 gives 2, while a 0 would give -1.
        return value - 1;
    }
}
