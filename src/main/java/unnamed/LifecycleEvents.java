/*
 * Maps a lifecycle state, by its ordinal, to an event: the one that moves down out of it, the one
 * that moves up out of it, or the one that moves up into it. Ordinals without a mapping give null,
 * and a null state throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEvents {
    public static LifecycleEvent downFrom(LifecycleState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        int i = state.ordinal();
        if (i == 2) {
            return LifecycleEvent.ON_DESTROY;
        }
        if (i == 3) {
            return LifecycleEvent.ON_STOP;
        }
        if (i != 4) {
            return null;
        }
        return LifecycleEvent.ON_PAUSE;
    }

    public static LifecycleEvent upFrom(LifecycleState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        int i = state.ordinal();
        if (i == 1) {
            return LifecycleEvent.ON_CREATE;
        }
        if (i == 2) {
            return LifecycleEvent.ON_START;
        }
        if (i != 3) {
            return null;
        }
        return LifecycleEvent.ON_RESUME;
    }

    /**
     * Shifted by one from upFrom: ordinal 2 gives ON_CREATE here but ON_START there.
     */
    public static LifecycleEvent upTo(LifecycleState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        int i = state.ordinal();
        if (i == 2) {
            return LifecycleEvent.ON_CREATE;
        }
        if (i == 3) {
            return LifecycleEvent.ON_START;
        }
        if (i != 4) {
            return null;
        }
        return LifecycleEvent.ON_RESUME;
    }
}
