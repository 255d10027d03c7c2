/*
 * Progress state with the step's title and two counts, stored as given with no range check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Packs are being applied: title of the step and current of total items done.
 */
public final class PacksProgress extends PacksState {
    public final String title;
    public final int current;
    public final int total;

    public PacksProgress(String title, int current, int total) {
        // A null title is rejected here with an exception.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.current = current;
        this.total = total;
    }
}
