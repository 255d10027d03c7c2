/*
 * Suspend lambda that relaunches the main activity in a new task and then acknowledges the restart
 * store. invoke builds a fresh instance bound to the given continuation and runs its body once.
 * The body does all its work without suspending.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zentano.terlauncher.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class RestartAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final RestartState restartStore;

    public RestartAppCoroutine(MainActivity activity, RestartState restartStore, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.restartStore = restartStore;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call creates a new copy that shares the captured activity and store, then runs it
        // with Unit as input.
        return ((RestartAppCoroutine)create((Continuation)p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object var2) {
        return new RestartAppCoroutine(this.activity, this.restartStore, completion);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        // Rethrows if the coroutine was resumed with a failure, so no restart happens in that
        // case.
        ResultKt.throwOnFailure(it);

        Platform companion = MainActivity.companion;
        MainActivity activity = this.activity;
        Context app = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(app, "getApplicationContext(...)");

        companion.getClass();

        // The intent targets the main activity with the first extra set to true and the second to
        // false, plus the flags added below.
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra("launch_terraria", true)
                .putExtra("restart_for_mods", false);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        Intent newTaskIntent = intent.addFlags(268468224);
        Intrinsics.checkNotNullExpressionValue(newTaskIntent, "addFlags(...)");

        // The activity and the task activities sharing its affinity are finished first. The new
        // intent is then started from the same activity, and only after that is the store
        // acknowledged.
        activity.finishAffinity();
        activity.startActivity(newTaskIntent);

        this.restartStore.acknowledge();

        return Unit.INSTANCE;
    }
}
