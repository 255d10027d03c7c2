/*
 * Holds only the two lazily resolved states and the extras key. Neither Lazy is resolved here, so
 * the view model and armor kind are read only when their getValue is first called.
 */
package unnamed;

import kotlin.Lazy;

/**
 * A page of the armor remapper: lists the armor sets of one target kind (armorState, passed to
 * the page under extrasKey) for the screen's PackSelectionViewModel (selectionState); a tapped
 * set is remapped to through LambdaDispatcher kind 2.
 */
public final class PackEditor {
    public static final String extrasKey = "armor_type";

    public final Lazy selectionState;
    public final Lazy armorState;

    public PackEditor(Lazy selectionState, Lazy armorState) {
        this.selectionState = selectionState;
        this.armorState = armorState;
    }
}
