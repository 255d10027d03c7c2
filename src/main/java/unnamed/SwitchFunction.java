/*
 * One-argument function whose behaviour is picked by a mode fixed at construction, with value as
 * the mode's subject. Mode 0 formats an element for a collection's string form. Mode 1 handles a
 * completion error for a ClientHolder: it publishes a FinalFailure to the holder's state flow and
 * removes the holder's file path from the shared active-file set under its lock. Any other mode
 * cuts a substring from a string using an inclusive range.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SwitchFunction extends Lambda implements Function1 {
    public final int mode;
    public final Object value;

    public SwitchFunction(int mode, Object value) {
        super(1);
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                // An element that is the collection itself is printed as a fixed label. Calling
                // its toString would otherwise format the collection again from inside itself.
                return arg == this.value ? "(this Collection)" : String.valueOf(arg);
            case 1:
                Throwable error = (Throwable) arg;
                // The failure is reported only for a non-null error. The path entry is removed
                // either way, under ClientHolder.activeFilesLock.
                if (error != null) {
                    MutableStateFlow state = ((ClientHolder) this.value).stateFlow;
                    FinalFailure failure = new FinalFailure(error);
                    // getClass() throws if the holder's state flow is null, before any value is
                    // set.
                    state.getClass();
                    state.setValue(failure);
                }
                Object lock = ClientHolder.activeFilesLock;
                ClientHolder store = (ClientHolder) this.value;
                // The removal holds ClientHolder.activeFilesLock, so it never overlaps other code
                // that holds the same lock on the shared set.
                synchronized (lock) {
                    ClientHolder.activeFiles.remove(store.getFile().getAbsolutePath());
                }
                // Function1 must return an object, so the side-effect branch returns Unit.
                return Unit.INSTANCE;
            default:
                IntRange range = (IntRange) arg;
                Intrinsics.checkNotNullParameter(range, "it");
                // Kotlin's substring(range) includes the range's last index, so "hello" with 1..3
                // gives "ell".
                return StringsKt.substring((String) this.value, range);
        }
    }
}
