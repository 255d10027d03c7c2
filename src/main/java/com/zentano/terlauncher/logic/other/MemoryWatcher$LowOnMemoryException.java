/*
 * Checked exception that only carries a message, which the Kotlin check requires to be non-null.
 */
package com.zentano.terlauncher.logic.other;

import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;


@Keep
final class MemoryWatcher$LowOnMemoryException extends Exception {
    public MemoryWatcher$LowOnMemoryException(String detailMessage) {
        super(detailMessage);
        Intrinsics.checkNotNullParameter(detailMessage, "message");
    }
}
