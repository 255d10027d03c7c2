/*
 * Static bridges to kotlinx and androidx coroutine helpers that accept loose arguments: null
 * stands for a default, and start may be any enum.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * kotlinx-coroutines builders under the decompiled name: launch with Kotlin's default-argument
 * mask (a null context or start means the default), the view-model scope and context cancel.
 */
public class BuildersKt {
    protected BuildersKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int defaults) {
        // An enum of another type maps by constant name, so one named LAZY gives
        // CoroutineStart.LAZY. A name CoroutineStart lacks throws IllegalArgumentException, and
        // null or any non-enum gives DEFAULT.
        CoroutineStart mode = start instanceof CoroutineStart ? (CoroutineStart) start
                : start instanceof Enum ? CoroutineStart.valueOf(((Enum) start).name()) : CoroutineStart.DEFAULT;
        return kotlinx.coroutines.BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, mode, block);
    }

    /** androidx viewModelScope of a view model. */
    public static CoroutineScope scopeOf(Object viewModel) {
        // Throws ClassCastException for anything but a ViewModel; androidx caches the scope, so
        // repeated calls share it.
        return ViewModelKt.getViewModelScope((ViewModel) viewModel);
    }

    /** androidx viewModelScope of a view model, as a closeable scope handle. */
    public static CoroutineScopeHandle viewModelScope(Object viewModel) {
        // Each call makes a new handle over the same scope's context.
        return new CoroutineScopeHandle(scopeOf(viewModel).getCoroutineContext());
    }

    /** Cancels the job of context, if it has one. */
    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
