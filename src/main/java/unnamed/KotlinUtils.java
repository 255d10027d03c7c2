/*
 * Static helpers that copy a list without one element, start many flow collectors in one scope,
 * and get an owner's lifecycle scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/** Small list and coroutine helpers of the screens. */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    /** A copy of list without the element at index, e.g. index 2 of [A, B, C, D] gives [A, B, D]. */
    public static List withoutIndex(int index, List list) {
        // The caller's list is never changed, since only the copy loses its element; an index
        // outside 0 until size throws IndexOutOfBoundsException from remove.
        ArrayList copy = new ArrayList(list);
        copy.remove(index);
        return copy;
    }

    /** Starts every flow collector in scope; each runs until the scope ends. */
    public static void launchAll(CoroutineScope scope, FlowCollectorAdapter... collectors) {
        // Collectors start in argument order, and with no collectors nothing is launched.
        for (FlowCollectorAdapter collector : collectors) {
            collector.launchIn(scope);
        }
    }

    /** The owner's lifecycle scope (for Kotlin callers, which can't reach the ktx facade here). */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
