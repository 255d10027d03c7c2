/*
 * A two-argument coroutine lambda that shows the value it is invoked with as a toast. invoke makes
 * a copy through create, stores the value on the copy, then runs the body at once with Unit as the
 * resume result.
 */
package unnamed;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine step that briefly shows the message it receives about the Terraria data folder.
 */
public final class PathSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final AppSettingsFragment owner;

    public PathSuspendLambda(AppSettingsFragment appSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = appSettingsFragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The continuation arrives as the second argument. A fresh instance per call keeps
        // separate calls from sharing value.
        return ((PathSuspendLambda) create((Continuation) continuation, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        PathSuspendLambda lambda = new PathSuspendLambda(this.owner, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the toast is shown.
        ResultKt.throwOnFailure(result);
        // requireContext throws if the fragment is detached. A null value shows as "null".
        Toast.makeText(this.owner.requireContext(), String.valueOf(this.value), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
