/*
 * Stateless static helpers. The report methods hand a throwable to Crashlytics after a null check
 * of the instance, and the rest build strings or compute one step of a string-based hash. Several
 * methods are identical pairs kept as separate entry points.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers that the decompiled code calls statically: recording a non-fatal report with
 * Crashlytics, and the string building and hashing that Kotlin inlines.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void recordException(FirebaseCrashlytics crashlytics, String expression, Throwable throwable) {
        // A null instance throws NullPointerException here, with the expression text in its
        // message, before anything is recorded.
        Intrinsics.checkNotNullExpressionValue(crashlytics, expression);
        crashlytics.recordException(throwable);
    }

    public static void report(FirebaseCrashlytics crashlytics, String expression, Throwable throwable) {
        recordException(crashlytics, expression, throwable);
    }

    public static void report(FirebaseCrashlytics crashlytics, Throwable throwable) {
        // Uses "getInstance(...)" as the expression named in the null-check message.
        recordException(crashlytics, "getInstance(...)", throwable);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String buildMessage(String first, String second, String third) {
        return first + second + third;
    }

    public static String format(int value, String prefix) {
        // The prefix comes first although value is the first parameter: format(7, "n=") gives
        // "n=7".
        return prefix + value;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        // Appends to the caller's builder and returns all of its text: a builder holding "x=" with
        // 5 and ";" gives "x=5;".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * One step of a generated hashCode: (hash + value.hashCode()) * multiplier, a null value
     * counting as 0.
     */
    public static int combineHash(String value, int hash, int multiplier) {
        // Example: hash 1, value "a" (hashCode 97) and multiplier 31 give 98 * 31 = 3038; int
        // overflow wraps silently.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashStep(String value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }
}
