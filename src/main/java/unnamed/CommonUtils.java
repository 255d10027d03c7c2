/*
 * A set of static helpers, several of which are aliases forwarding to one implementation; changing
 * newStateFlow changes every state-flow factory here. The slot markers are plain objects whose
 * identity, not name, is what matters.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * Shared static helpers: state-flow factories, state-flow slot markers, view-binding child lookup,
 * range checks and small collection helpers.
 */
public final class CommonUtils {
    /**
     * A state-flow slot that holds a collector but no pending wake-up. NONE and SYMBOL_WAITING are
     * the same marker, since a freshly taken slot starts in that state.
     */
    public static final Symbol NONE = new Symbol("NONE");
    /**
     * This is the same object as NONE, so a reference check against either one matches.
     */
    public static final Symbol SYMBOL_WAITING = NONE;
    /** A state-flow slot that has a wake-up pending. */
    public static final Symbol SYMBOL_DONE = new Symbol("PENDING");

    private CommonUtils() {
    }

    /** A new state flow holding value; null is stored as the flow's null marker. */
    public static StateFlowImpl newStateFlow(Object value) {
        return new StateFlowImpl(value == null ? CoroutineUtils.NULL_VALUE : value);
    }

    public static StateFlowImpl createStateFlow(Object value) {
        // This and the next three factories only forward to newStateFlow.
        return newStateFlow(value);
    }

    public static StateFlowImpl createState(Object value) {
        return newStateFlow(value);
    }

    public static StateFlowImpl stateFlow(Object value) {
        return newStateFlow(value);
    }

    public static StateFlowImpl stateOf(Object value) {
        return newStateFlow(value);
    }

    /** Finds a view with the given id among the descendants of rootView, or null. */
    public static View findChildViewById(View rootView, int id) {
        // A view that is not a group has no children to search, so it yields null even when its
        // own id matches.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // Each child's findViewById also checks the child itself, and the first child in order
            // whose subtree holds the id wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Throws when offset and byteCount do not describe a range inside an array of size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount catches either one being negative in a single test. Using
        // size - offset avoids the overflow that offset + byteCount could cause. With size 10,
        // offset 8 and count 3, 2 < 3, so it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Instant apps exist from Android O on. */
    public static boolean supportsInstantApps() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** A task that has already completed with result. */
    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        // Kotlin's coerceIn throws IllegalArgumentException when minimumValue is greater than
        // maximumValue.
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /**
     * A dialog's custom content (customView with its defaults given by mask): view, or else the
     * layout viewRes, becomes the dialog's view.
     */
    public static Dismissible setupDialog(Dismissible dialog, Integer viewRes, View view, int mask) {
        // viewRes is unboxed only when view is null, so in that case it must be non-null.
        dialog.setView(view != null ? view : View.inflate(dialog.getContext(), viewRes, null));
        return dialog;
    }
}
