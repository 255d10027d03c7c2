/*
 * Carries the callback to run once the import finishes. A null onDone is refused at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The import is done; the activity shows a toast, then runs onDone.
 */
public final class ImportDoneEvent extends ImportEvent {
    public final AppCallback onDone;

    public ImportDoneEvent(AppCallback onDone) {
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        this.onDone = onDone;
    }
}
