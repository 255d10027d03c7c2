/*
 * Coroutine body that receives a list of pack folders, joins their file names into one line and
 * shows the line in an error dialog on the packs screen. invoke builds a fresh copy through
 * create, which stores the list in value, and then runs invokeSuspend on that copy. Each emitted
 * list is therefore handled by its own instance.
 */
package unnamed;

import android.content.Context;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.PacksActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collector of the packs screen: shows an error dialog naming the pack folders that couldn't be
 * loaded.
 */
public final class PackFailureNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final PacksActivity activity;

    public PackFailureNotifier(PacksActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object packNamesArg, Object completionArg) {
        List packNames = (List) packNamesArg;
        Continuation $completion = (Continuation) completionArg;
        return ((PackFailureNotifier) this.create($completion, packNames)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation $completion, Object value) {
        PackFailureNotifier notifier = new PackFailureNotifier(activity, $completion);
        notifier.value = value;
        return notifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any UI work happens.
        kotlin.ResultKt.throwOnFailure(result);
        List packNames = (List) this.value;
        Object[] formatArgs = new Object[1];
        // Names are joined with ", " and no prefix or suffix. The limit of -1 means no truncation,
        // so the "..." marker is never used. Folders /p/a and /p/b give "a, b".
        String joinedNames = CollectionsKt.joinToString((Iterable<Object>) packNames, ", ", "", "", -1, "...", folder -> ((java.io.File) folder).getName());
        formatArgs[0] = joinedNames;
        String message = ((Context) activity).getString(R.string.pack_handling_failed_settings, formatArgs);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // The dialog's callback does nothing beyond returning Unit.
        MultiTypeAdapter.showErrorDialog((Context) activity, message, () -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
