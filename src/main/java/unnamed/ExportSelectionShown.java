/*
 * Holds the exportable files and the chosen subset exactly as given; both lists must be non-null,
 * and they are stored by reference.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The files that can be exported and those chosen for export.
 */
public final class ExportSelectionShown extends ExportSelectionState {
    public final List items;
    public final List selection;

    public ExportSelectionShown(List items, List selection) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(selection, "selection");
        this.items = items;
        this.selection = selection;
    }
}
