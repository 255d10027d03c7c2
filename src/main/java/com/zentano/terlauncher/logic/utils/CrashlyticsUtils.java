/*
 * Reports failures from native code to Firebase Crashlytics as non-fatal exceptions and holds the
 * exception types used for reporting. recordNativeException builds a NativeException from a
 * message and string frames and passes it to recordException. The two wrapper types carry only a
 * cause.
 */
package com.zentano.terlauncher.logic.utils;

import androidx.annotation.Keep;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;


public abstract class CrashlyticsUtils {
    /**
     * Both arguments must be non-null; an empty stackTrace gives a report that has only the Java
     * frames of this call.
     */
    public static void recordNativeException(String message, String[] stackTrace) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(stackTrace, "stackTrace");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(crashlytics, "getInstance(...)");
        // The exception is recorded rather than thrown, so the caller keeps running.
        NativeException throwable = new NativeException(message, stackTrace);
        crashlytics.recordException(throwable);
    }

    @Keep
    public static final class RecordException extends Exception {
        public RecordException(Throwable cause) {
            super(cause);
            Intrinsics.checkNotNullParameter(cause, "cause");
        }
    }

    @Keep
    public static final class UselessRecordException extends Exception {
        public UselessRecordException(Throwable cause) {
            super(cause);
            Intrinsics.checkNotNullParameter(cause, "cause");
        }
    }

    @Keep
    static final class NativeException extends Exception {
        private final StackTraceElement[] nativeStackTrace;

        /**
         * Each string becomes one frame, with the string used as the method name.
         */
        public NativeException(String detailMessage, String[] stackTrace) {
            super(detailMessage);
            Intrinsics.checkNotNullParameter(detailMessage, "message");
            Intrinsics.checkNotNullParameter(stackTrace, "stackTrace");
            int length = stackTrace.length;
            StackTraceElement[] elements = new StackTraceElement[length];

            for(int i = 0; i < elements.length; ++i) {
                String frame = stackTrace[i];
                // A line number of -2 marks a native method.
                elements[i] = new StackTraceElement("native", frame, "native", -2);
            }

            this.nativeStackTrace = elements;
        }

        @Override
        public StackTraceElement[] getStackTrace() {
            StackTraceElement[] javaTrace = super.getStackTrace();
            StackTraceElement[] nativeTrace = this.nativeStackTrace;
            Intrinsics.checkNotNull(javaTrace);
            Intrinsics.checkNotNullParameter(nativeTrace, "<this>");
            // Native frames come first, followed by the Java frames.
            int nativeLength = nativeTrace.length;
            int javaLength = javaTrace.length;
            // copyOf keeps the StackTraceElement[] runtime type and pads with nulls, which
            // arraycopy then fills, so the cast back succeeds.
            Object[] combined = Arrays.copyOf(nativeTrace, nativeLength + javaLength);
            System.arraycopy(javaTrace, 0, combined, nativeLength, javaLength);
            Intrinsics.checkNotNull(combined);
            return (StackTraceElement[]) combined;
        }
    }
}
