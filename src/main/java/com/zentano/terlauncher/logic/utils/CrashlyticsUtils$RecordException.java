/*
 * Checked exception that only wraps a non-null cause; Throwable uses the cause's toString as its
 * message.
 */
package com.zentano.terlauncher.logic.utils;

import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;


@Keep
public final class CrashlyticsUtils$RecordException extends Exception {
    public CrashlyticsUtils$RecordException(Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
