/*
 * Adapts a two-argument suspend lambda. invoke passes the String message and the continuation to
 * create, which builds a new instance sharing the activity and holding the message. invoke then
 * runs invokeSuspend on that copy with Unit as the resumed result, so the instance that received
 * the call is left unchanged.
 */
package unnamed;

import com.zentano.terlauncher.ui.activities.ImportActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument suspend lambda that shows each message the import screen's model emits as a toast.
 */
public final class ImportCoroutine extends SuspendLambda2 implements Function2<Object, Object, Object> {

    public final ImportActivity activity;

    /**
     * Message set by create; read and cast back to String in invokeSuspend.
     */
    public Object argument;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p1 must be a String and p2 a Continuation, or the casts throw ClassCastException.
        final var coroutine = (ImportCoroutine) create((Continuation) p2, (String) p1);
        Unit unit;
        unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        Platform companion;
        // Rethrows when the resumed value is a Kotlin failure result; the Unit passed by invoke
        // passes through.
        ResultKt.throwOnFailure($result);
        final var argument = (String)this.argument;
        final var activity = this.activity;
        companion = ImportActivity.viewBindingFactory;
        // A null message fails this instanceof test and ends in UnhandledCaseException rather than
        // a toast.
        if (argument instanceof String) {
            FileUtils.showToast(activity, argument);
        } else {
            {
                final var exception = new UnhandledCaseException(0);
                throw exception;
            }
        }
        Unit inferred = Unit.INSTANCE;
        return inferred;
    }

    @Override
    public final Continuation create(final Continuation completion, final Object value) {
        final var coroutine = new ImportCoroutine(this.activity, completion);
        coroutine.argument = value;
        return coroutine;
    }

    public ImportCoroutine(final ImportActivity p1, final Continuation p2) {
        // The 2 is the lambda's arity, matching Function2.
        super(2, p2);
        this.activity = p1;
    }
}
