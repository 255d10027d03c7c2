package unnamed;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RemoteConfigsErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;

    public RemoteConfigsErrorLogger(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object message, Object completion) {
        return ((RemoteConfigsErrorLogger) this.create((Continuation) completion, (String) message)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation $completion, Object value) {
        RemoteConfigsErrorLogger logger = new RemoteConfigsErrorLogger(2, $completion);
        logger.message = value;
        return logger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.message);
        return Unit.INSTANCE;
    }
}
