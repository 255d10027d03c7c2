/*
 * Wraps the platform's MeasurementManager as suspend-style calls. Each method creates a
 * cancellable SuspendContinuation around the caller's intercepted continuation. Where the manager
 * is called, it gets a ContinuationCallback that resumes that continuation, and the method returns
 * either the result or the suspended marker. The web source, web trigger and deletion methods do
 * not call the manager; they go through Unsupported and never return normally.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

public final class MeasurementApi {
    public final MeasurementManager manager;

    public MeasurementApi(Context context) {
        NullChecks.checkParameter(context, "context");
        // The service is looked up by class. A null result is rejected by the check, so manager is
        // set only when the service exists.
        Object systemService = context.getSystemService(MeasurementManager.class);
        NullChecks.checkExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        this.manager = (MeasurementManager) systemService;
    }

    public Object registerWebSource(WebSourceRequest webSourceRequest, Continuation continuation) {
        new SuspendContinuation(1, CoroutineUtils.intercepted(continuation)).initCancellability();
        Unsupported.registerWebSource();
        throw null;
    }

    public Object getMeasurementApiStatus(Continuation continuation) {
        SuspendContinuation suspendContinuation = new SuspendContinuation(1, CoroutineUtils.intercepted(continuation));
        suspendContinuation.initCancellability();
        // The callback runs on the executor passed here. getResult returns the status right away
        // if the callback already resumed the continuation; otherwise it returns the suspended
        // marker.
        this.manager.getMeasurementApiStatus(new DirectOrDiskIoExecutor(1), new ContinuationCallback(suspendContinuation));
        return suspendContinuation.getResult();
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        SuspendContinuation suspendContinuation = new SuspendContinuation(1, CoroutineUtils.intercepted(continuation));
        suspendContinuation.initCancellability();
        this.manager.registerSource(uri, inputEvent, new DirectOrDiskIoExecutor(1), new ContinuationCallback(suspendContinuation));
        Object result = suspendContinuation.getResult();
        // Registration has no value of its own, so any completed result is replaced with
        // UnitValue.INSTANCE. The suspended marker passes through unchanged so the caller
        // suspends.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public Object registerTrigger(Uri uri, Continuation continuation) {
        SuspendContinuation suspendContinuation = new SuspendContinuation(1, CoroutineUtils.intercepted(continuation));
        suspendContinuation.initCancellability();
        this.manager.registerTrigger(uri, new DirectOrDiskIoExecutor(1), new ContinuationCallback(suspendContinuation));
        Object result = suspendContinuation.getResult();
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation continuation) {
        new SuspendContinuation(1, CoroutineUtils.intercepted(continuation)).initCancellability();
        Unsupported.registerWebTrigger();
        throw null;
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation continuation) {
        new SuspendContinuation(1, CoroutineUtils.intercepted(continuation)).initCancellability();
        Unsupported.deleteRegistrations();
        throw null;
    }
}
