/*
 * Exception whose stack trace puts frames given as plain strings ahead of the Java frames captured
 * where it was built. The constructor turns each string into a StackTraceElement with class and
 * file both set to native and the string as the method name. getStackTrace then joins the two
 * arrays on each call.
 */
package com.zentano.terlauncher.logic.utils;

import androidx.annotation.Keep;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;


@Keep
final class CrashlyticsUtils$NativeException extends Exception {
    private final StackTraceElement[] nativeStackTrace;

    public CrashlyticsUtils$NativeException(String detailMessage, String[] stackTrace) {
        super(detailMessage);
        Intrinsics.checkNotNullParameter(detailMessage, "message");
        Intrinsics.checkNotNullParameter(stackTrace, "stackTrace");
        int length = stackTrace.length;
        StackTraceElement[] elements = new StackTraceElement[length];

        // The input order is kept, so stackTrace[0] becomes the topmost reported frame.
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
        // For 3 native and 4 Java frames, the result holds 7, with the Java frames starting at
        // index 3.
        Object[] combined = Arrays.copyOf(nativeTrace, nativeLength + javaLength);
        System.arraycopy(javaTrace, 0, combined, nativeLength, javaLength);
        Intrinsics.checkNotNull(combined);
        return (StackTraceElement[]) combined;
    }
}
