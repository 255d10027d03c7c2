/*
 * Carries one message string, checked non-null on construction, from whatever raises the toast to
 * the screen that shows it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A message the launcher screen shows as a toast.
 */
public final class ToastEvent {
    public final String message;

    public ToastEvent(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
