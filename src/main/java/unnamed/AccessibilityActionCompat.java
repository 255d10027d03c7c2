/*
 * Wraps one accessibility action: an int id, a platform AccessibilityNodeInfo.AccessibilityAction
 * kept as an Object, an optional command and an optional argument class. When no platform action
 * is passed in, the constructors build one from the id and label. The id and label accessors read
 * that platform object, and equality and hashing rely on it alone. The static initializer runs
 * once at class load. It builds the standard actions, keeps eight of them as public constants, and
 * on API levels too old for a framework constant builds the platform action from the matching
 * android.R.id value instead.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class AccessibilityActionCompat {

    /**
     * Id given at construction; toString uses it, while getId2 reads the id from the platform
     * action.
     */
    public final int actionId;
    /**
     * Command run for this action; every constructor shown passes null.
     */
    public final AccessibilityViewCommand command;
    /**
     * Platform AccessibilityNodeInfo.AccessibilityAction, typed as Object; the accessors and
     * equals depend on it.
     */
    public final Object action;
    /**
     * Argument class the action's command expects, such as MoveAtGranularityArguments for two of
     * the move actions; null when the action takes no arguments.
     */
    public final Class viewClass;

    /**
     * Passes a null action, so the main constructor builds a platform action from actionId with a
     * null label.
     */
    public AccessibilityActionCompat(int actionId) {
        this(null, actionId, null, null, null);
    }

    /**
     * Same as the one-argument form, but also records the argument class.
     */
    public AccessibilityActionCompat(int actionId, Class viewClass) {
        this(null, actionId, null, null, viewClass);
    }

    /**
     * A null action is replaced by a new platform action, so after construction the action field
     * is never null.
     */
    public AccessibilityActionCompat(Object action, int actionId, String label, AccessibilityViewCommand command, Class viewClass) {
        this.actionId = actionId;
        this.command = command;
        if (action == null) {
            // On older API levels the static initializer passes an android.R.id resource value as
            // actionId, and this line builds the platform action from it.
            this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.action = action;
        }
        this.viewClass = viewClass;
    }

    /**
     * The action must be an AccessibilityNodeInfo.AccessibilityAction, or the cast throws
     * ClassCastException.
     */
    public final int getId2() {
        return ((AccessibilityNodeInfo.AccessibilityAction)action).getId();
    }

    /**
     * Label of the platform action; may be null, as it is for every action built here with a null
     * label.
     */
    public final CharSequence getLabel2() {
        return ((AccessibilityNodeInfo.AccessibilityAction)action).getLabel();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (! (o instanceof AccessibilityActionCompat)) {
            return false;
        }
        else {
            Object thatAction = ((AccessibilityActionCompat) o).action;
            Object thisAction = action;

            if (this.action == null) {
                if (thatAction != null) {
                    return false;
                }
            } else {
                // Only the platform action objects are compared, so two wrappers with different
                // actionId, command or viewClass still count as equal when their actions are
                // equal.
                if (! thisAction.equals(thatAction)) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same field that equals compares, so equal wrappers always share a hash code.
        return action != null ? action.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // When the resolver returns "ACTION_UNKNOWN" and a label exists, the label is shown
        // instead, as in "AccessibilityActionCompat: Zoom" for an unrecognised id labelled "Zoom".
        String name = ActionNameResolver.resolve(actionId);
        if (name.equals("ACTION_UNKNOWN") && getLabel2() != null) {
            name = getLabel2().toString();
        }
        return "AccessibilityActionCompat: " + name;
    }

    /**
     * Each of these eight static finals must be assigned exactly once in the static initializer
     * below.
     */
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    static {
        // The ids here are the single-bit values 1, 2, 4 … 2097152, each twice the one before; 16
        // is the one kept as ACTION_CLICK.
        new AccessibilityActionCompat(1);
        new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        ACTION_CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        // Granularity and HTML movement actions carry the argument class their command reads.
        new AccessibilityActionCompat(256, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(512, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(1024, AccessibilityViewCommand.MoveHtmlArguments.class);
        new AccessibilityActionCompat(2048, AccessibilityViewCommand.MoveHtmlArguments.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, AccessibilityViewCommand.SetSelectionArguments.class);
        ACTION_EXPAND = new AccessibilityActionCompat(262144);
        ACTION_COLLAPSE = new AccessibilityActionCompat(524288);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, BaseDelegate.class);

        // SDK level is read once and reused by every version check below.
        final var argsubject = Build.VERSION.SDK_INT;
        // From here on the framework's own action object is passed in, and the android.R.id value
        // is stored as actionId.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, null, AccessibilityViewCommand.ScrollToPositionArguments.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null, null);
        // Below API 29 the ternary yields null, so the constructor builds a new platform action
        // from android.R.id.accessibilityActionPageUp; on 29 or higher the framework constant is
        // used as is.
        new AccessibilityActionCompat(argsubject >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(argsubject >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(argsubject >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(argsubject >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null, null);
        // Thresholds differ per action: 24 for set-progress, 26 for move-window, 28 for tooltips,
        // 30, 32 and 33 for the later ones.
        new AccessibilityActionCompat(argsubject >= 24 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS : null,
                android.R.id.accessibilityActionSetProgress, null, null, AccessibilityViewCommand.SetProgressArguments.class);
        new AccessibilityActionCompat(argsubject >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null,
                android.R.id.accessibilityActionMoveWindow, null, null, AccessibilityViewCommand.MoveWindowArguments.class);
        new AccessibilityActionCompat(argsubject >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(argsubject >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(argsubject >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(argsubject >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(argsubject >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(argsubject >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(argsubject >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(argsubject >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // Scroll in direction needs API 34.
        new AccessibilityActionCompat(argsubject >= 34 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION : null,
                android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }
}
