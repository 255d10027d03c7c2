package unnamed;

import android.util.Log;

public final class qR extends w00 implements Lt {
    public Object e;

    public qR(int arity, Xg completion) {
        super(arity, completion);
    }

    @Override
    public final Object g(Object message, Object completion) {
        return ((qR) this.k((Xg) completion, (String) message)).o(R50.a);
    }

    @Override
    public final Xg k(Xg $completion, Object value) {
        qR logger = new qR(2, $completion);
        logger.e = value;
        return logger;
    }

    @Override
    public final Object o(Object result) {
        Pe.Q(result);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.e);
        return R50.a;
    }
}
