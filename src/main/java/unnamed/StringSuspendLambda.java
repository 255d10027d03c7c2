/*
 * Coroutine body that shows an error dialog with a String it receives, using the owning
 * AppSettingsFragment's context. invoke builds a fresh copy bound to the given continuation, with
 * the string stored in value, then runs invokeSuspend on it straight away.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StringSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final AppSettingsFragment owner;

    public StringSuspendLambda(AppSettingsFragment appSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = appSettingsFragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StringSuspendLambda) create((Continuation) continuation, (String) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        StringSuspendLambda lambda = new StringSuspendLambda(
                this.owner,
                continuation
        );
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in as the result before any dialog is shown.
        ResultKt.throwOnFailure(result);
        // requireContext throws if the fragment is not attached to a context.
        MultiTypeAdapter.showErrorDialog(this.owner.requireContext(), (String) this.value, null);
        return Unit.INSTANCE;
    }
}
