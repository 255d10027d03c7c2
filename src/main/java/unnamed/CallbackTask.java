/*
 * Runs one of five measurement-service queries, chosen by variant, and hands the given callback to
 * it. execute() reads the owner's service only when the task runs, not when the task is built.
 * fail() answers the same callback with null, so the caller gets a reply even when the query
 * cannot run.
 */
package unnamed;

public final class CallbackTask extends ServiceTask {
    /**
     * Selects the query. 0 asks for the cached app instance id, 1 for the GMP app id, 2 for the
     * current screen name and 3 for a generated event id. Any other value, negative ones included,
     * asks for the current screen class.
     */
    public final int variant;
    public final ResultCallback callback;
    public final ServiceOwner owner;

    public CallbackTask(ServiceOwner owner, ResultCallback callback, int i) {
        super(owner, true);
        this.variant = i;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Every branch takes owner.service at execution time and null-checks it before the call. A
        // service swapped on the owner after construction is therefore the one used.
        switch (this.variant) {
            case 0:
                MeasurementService service = this.owner.service;
                NullChecks.checkNotNull(service);
                service.getCachedAppInstanceId(this.callback);
                return;
            case 1:
                MeasurementService service2 = this.owner.service;
                NullChecks.checkNotNull(service2);
                service2.getGmpAppId(this.callback);
                return;
            case 2:
                MeasurementService service3 = this.owner.service;
                NullChecks.checkNotNull(service3);
                service3.getCurrentScreenName(this.callback);
                return;
            case 3:
                MeasurementService service4 = this.owner.service;
                NullChecks.checkNotNull(service4);
                service4.generateEventId(this.callback);
                return;
            default:
                MeasurementService service5 = this.owner.service;
                NullChecks.checkNotNull(service5);
                service5.getCurrentScreenClass(this.callback);
                return;
        }
    }

    @Override
    public final void fail() {
        // All variants, including the default, reply with null. The callback must accept null as
        // the failure result.
        switch (this.variant) {
            case 0:
                this.callback.onResult(null);
                return;
            case 1:
                this.callback.onResult(null);
                return;
            case 2:
                this.callback.onResult(null);
                return;
            case 3:
                this.callback.onResult(null);
                return;
            default:
                this.callback.onResult(null);
                return;
        }
    }
}
