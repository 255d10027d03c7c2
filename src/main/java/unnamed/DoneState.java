/*
 * An ImportState carrying the action to run after the batch ends; a null callback is rejected at
 * construction with an exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The install batch ended; the screen closes its progress dialog, then runs callback.
 */
public final class DoneState extends ImportState {
    public final Action callback;

    public DoneState(Action callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }
}
