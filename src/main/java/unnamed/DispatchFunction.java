package unnamed;

public final class DispatchFunction implements Function3 {
    public final int kind;
    public final Object handler;

    public DispatchFunction(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) first;
                CoroutineContext errorContext = (CoroutineContext) third;
                ((ErrorSink) this.handler).invoke(error);
                return Unit.INSTANCE;
            case 1:
                ((Long) first).longValue();
                ((Long) second).longValue();
                Integer value = (Integer) third;
                value.intValue();
                ((Function1) this.handler).invoke(value);
                return Unit.INSTANCE;
            case 2:
                Throwable cause = (Throwable) first;
                Unit result = (Unit) second;
                CoroutineContext cancelContext = (CoroutineContext) third;
                ((Callback) this.handler).b();
                return Unit.INSTANCE;
            case 3:
                int intValue = (Integer) first;
                int intValue2 = (Integer) second;
                int intValue3 = (Integer) third;
                PackViewModel packViewModel = (PackViewModel) this.handler;
                TripleIntEvent tripleIntEvent = new TripleIntEvent(intValue, intValue2, intValue3);
                StateFlowImpl stateFlowImpl = packViewModel.stateHolder;
                stateFlowImpl.getClass();
                stateFlowImpl.h(null, tripleIntEvent);
                return Unit.INSTANCE;
            default:
                String code = (String) first;
                String ua = (String) second;
                AppCallback callback = (AppCallback) third;
                PackBrowserViewModel packBrowserViewModel = (PackBrowserViewModel) this.handler;
                StringEvent stringEvent = new StringEvent(code, ua, callback);
                StateFlowImpl stateFlowImpl2 = packBrowserViewModel.stateHolder;
                stateFlowImpl2.getClass();
                stateFlowImpl2.h(null, stringEvent);
                return Unit.INSTANCE;
        }
    }
}
