/*
 * ApiCallTask that removes the listener entry stored under the null key from a ClientConnection
 * and then completes the callback with false. run routes failures to the same callback. A dead
 * connection is reported and rethrown, other remote errors are only reported as a Status, and
 * runtime errors are passed on as they are.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RemoveListenerTask extends ApiCallTask {
    public final ResultCompleter callback;

    public RemoveListenerTask(ResultCompleter resultCompleter) {
        super(4);
        this.callback = resultCompleter;
    }

    @Override
    public final boolean needsResolution(ClientConnection connection) {
        if (connection.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final RequiredFeature[] requiredFeatures(ClientConnection connection) {
        if (connection.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void onFailure(Status status) {
        // Wraps the Status in a StatusException so the callback always receives an exception.
        StatusException exception = new StatusException(status);
        this.callback.complete(exception);
    }

    @Override
    public final void onException(RuntimeException e) {
        this.callback.complete(e);
    }

    @Override
    public final void run(ClientConnection connection) throws DeadObjectException {
        try {
            // Never taken; lets the checked handlers below compile
            if (false) {
                throw (DeadObjectException) null;
            }
            removeRegistration(connection);
        } catch (DeadObjectException e) {
            onFailure(ApiCallTask.statusFromRemote(e));
            throw e;
        } catch (RemoteException e2) {
            onFailure(ApiCallTask.statusFromRemote(e2));
        } catch (RuntimeException e3) {
            this.callback.complete(e3);
        }
    }

    @Override
    public final void attach(CallTracker tracker, boolean z) {
    }

    public final void removeRegistration(ClientConnection connection) {
        if (connection.listeners.remove(null) != null) {
            throw new ClassCastException();
        }
        // Success is reported only as false.
        this.callback.completeWith(false);
    }
}
