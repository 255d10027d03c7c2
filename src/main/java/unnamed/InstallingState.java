/*
 * An immutable state holding one callback. A null callback is rejected with an exception at
 * construction, so holders can run it without checking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Packs are being installed; the screen shows its progress dialog, then runs callback.
 */
public final class InstallingState extends ImportState {
    public final Action callback;

    public InstallingState(Action callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }
}
