/*
 * Maps an accessibility action id to its name in two steps. A single-bit id below 1 << 22 is
 * looked up by the position of its bit. Any other id is searched for in a table of framework
 * resource ids, kept as two parallel arrays, and an id that is found nowhere gets ACTION_UNKNOWN.
 */
package unnamed;

/**
 * The symbolic name of an accessibility action id (as androidx.core's AccessibilityNodeInfoCompat
 * names them), or ACTION_UNKNOWN for an id that isn't a standard action.
 */
public final class ActionNameResolver {
    /** Actions whose id is a single bit: 1 << i is BIT_ACTIONS[i]. */
    private static final String[] BIT_ACTIONS = {"ACTION_FOCUS", "ACTION_CLEAR_FOCUS", "ACTION_SELECT",
            "ACTION_CLEAR_SELECTION", "ACTION_CLICK", "ACTION_LONG_CLICK", "ACTION_ACCESSIBILITY_FOCUS",
            "ACTION_CLEAR_ACCESSIBILITY_FOCUS", "ACTION_NEXT_AT_MOVEMENT_GRANULARITY",
            "ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY", "ACTION_NEXT_HTML_ELEMENT", "ACTION_PREVIOUS_HTML_ELEMENT",
            "ACTION_SCROLL_FORWARD", "ACTION_SCROLL_BACKWARD", "ACTION_COPY", "ACTION_PASTE", "ACTION_CUT",
            "ACTION_SET_SELECTION", "ACTION_EXPAND", "ACTION_COLLAPSE", "ACTION_DISMISS", "ACTION_SET_TEXT"};
    /** Actions whose id is a framework resource id, and their names in the same order. */
    private static final int[] ID_ACTIONS = {android.R.id.accessibilityActionShowOnScreen,
            android.R.id.accessibilityActionScrollToPosition, android.R.id.accessibilityActionScrollUp,
            android.R.id.accessibilityActionScrollLeft, android.R.id.accessibilityActionScrollDown,
            android.R.id.accessibilityActionScrollRight, android.R.id.accessibilityActionPageUp,
            android.R.id.accessibilityActionPageDown, android.R.id.accessibilityActionPageLeft,
            android.R.id.accessibilityActionPageRight, android.R.id.accessibilityActionContextClick,
            android.R.id.accessibilityActionSetProgress, android.R.id.accessibilityActionMoveWindow,
            android.R.id.accessibilityActionShowTooltip, android.R.id.accessibilityActionHideTooltip,
            android.R.id.accessibilityActionPressAndHold, android.R.id.accessibilityActionImeEnter,
            android.R.id.accessibilityActionDragStart, android.R.id.accessibilityActionDragDrop,
            android.R.id.accessibilityActionDragCancel, android.R.id.accessibilityActionShowTextSuggestions,
            android.R.id.accessibilityActionScrollInDirection};
    /**
     * ID_NAMES[i] names ID_ACTIONS[i], so both arrays must keep the same length and order.
     */
    private static final String[] ID_NAMES = {"ACTION_SHOW_ON_SCREEN", "ACTION_SCROLL_TO_POSITION",
            "ACTION_SCROLL_UP", "ACTION_SCROLL_LEFT", "ACTION_SCROLL_DOWN", "ACTION_SCROLL_RIGHT", "ACTION_PAGE_UP",
            "ACTION_PAGE_DOWN", "ACTION_PAGE_LEFT", "ACTION_PAGE_RIGHT", "ACTION_CONTEXT_CLICK", "ACTION_SET_PROGRESS",
            "ACTION_MOVE_WINDOW", "ACTION_SHOW_TOOLTIP", "ACTION_HIDE_TOOLTIP", "ACTION_PRESS_AND_HOLD",
            "ACTION_IME_ENTER", "ACTION_DRAG_START", "ACTION_DRAG_DROP", "ACTION_DRAG_CANCEL",
            "ACTION_SHOW_TEXT_SUGGESTIONS", "ACTION_SCROLL_IN_DIRECTION"};

    private ActionNameResolver() {
    }

    public static String resolve(int actionId) {
        // numberOfTrailingZeros gives the position of the bit: 16 = 1 << 4 gives 4, so the name is
        // ACTION_CLICK.
        int bit = Integer.numberOfTrailingZeros(actionId);
        // bitCount sends ids with several bits or none to the search: 3 (two bits) and 0 (where
        // numberOfTrailingZeros gives 32) both go there. 1 << 22 has a single bit but lies past
        // the 22 names, so it is searched too.
        if (Integer.bitCount(actionId) == 1 && bit < BIT_ACTIONS.length) {
            return BIT_ACTIONS[bit];
        }
        // A linear search over 22 entries; the first match wins.
        for (int i = 0; i < ID_ACTIONS.length; i++) {
            if (ID_ACTIONS[i] == actionId) {
                return ID_NAMES[i];
            }
        }
        // Returned for any id that neither step matches, e.g. 3.
        return "ACTION_UNKNOWN";
    }
}
