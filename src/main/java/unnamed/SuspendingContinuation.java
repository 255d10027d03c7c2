/*
 * Resumable state object for LauncherViewModel.installPackFromUri. It holds fields for a
 * collector, a flow, a Uri, the latest resume result and a label. On each resume it calls that
 * method again with itself as the continuation.
 */
package unnamed;

import android.net.Uri;

public final class SuspendingContinuation extends ScopedJob {

    public final LauncherViewModel suspendFunction;

    public ObjectFilter collector;

    public LauncherViewModel flow;

    public Uri uri;

    public Object result;

    public int label;

    public SuspendingContinuation(final LauncherViewModel suspendFunction, final ScopedJob ScopedJob) {
        super(ScopedJob);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The high bit of label is set and the result is stored before re-entry; the method's
        // other two arguments are passed as null.
        label |= 0x80000000;
        this.result = result;
        return suspendFunction.installPackFromUri(null, null, this);
    }
}
