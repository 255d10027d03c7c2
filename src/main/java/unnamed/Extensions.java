/*
 * Static wrappers over Kotlin collection, layout-inflation and coroutine calls, each delegating
 * directly to the library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small Kotlin and androidx extension functions under the name the decompiled code uses.
 */
public final class Extensions {
    private Extensions() {
    }

    /** The first count items in iteration order (all of them when there are fewer). */
    public static List take(Iterable items, int count) {
        // Kotlin's take throws IllegalArgumentException for a negative count.
        return CollectionsKt.take(items, count);
    }

    public static LayoutInflater inflaterFor(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Fails with a NullPointerException if from returns null, so a null inflater is never
        // passed on.
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        return inflater;
    }

    /** A copy of the list without the item at index. */
    public static ArrayList copyWithoutIndex(int index, List items) {
        // Copying first leaves the caller's list untouched; an index outside the list throws
        // IndexOutOfBoundsException.
        ArrayList copy = new ArrayList(items);
        copy.remove(index);
        return copy;
    }

    /** A scope sharing the view model's viewModelScope context, so its jobs end when the model is cleared. */
    public static CoroutineScopeHandle viewModelScope(ViewModel viewModel) {
        // Only the coroutine context is reused, not the scope object itself.
        return new CoroutineScopeHandle(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }

    /**
     * CoroutineScope.launch with Kotlin's default-argument mask: bit 1 leaves the context out, bit
     * 2 the start mode.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Example: mask 3 launches with the empty context and DEFAULT start whatever was passed. A
        // null context or start falls back the same way even when its bit is clear.
        return BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                block);
    }
}
