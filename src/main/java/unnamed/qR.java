package unnamed;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class qR extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object e;

    public qR(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object message, Object completion) {
        return ((qR) this.create((Continuation) completion, (String) message)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation $completion, Object value) {
        qR logger = new qR(2, $completion);
        logger.e = value;
        return logger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.e);
        return Unit.INSTANCE;
    }
}
