/*
 * Binder stub that receives command outcomes from another process and turns each into a
 * CommandResult on the handler's result queue. Transaction codes 1 to 4 carry a success, failure,
 * decision or exception object as a binder; each is wrapped in its proxy type, stamped with the
 * caller's uid and queued. For the first three, the stub also calls method 1 on the received
 * object and drops the returned string before queuing. A descriptor query gets the interface name
 * back, and every other code goes to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class ResultCallbackStub extends Binder implements IInterface {
    public final FlowCollectorAdapter handler;

    public ResultCallbackStub(FlowCollectorAdapter handler) {
        this.handler = handler;
        // Registering this object under the descriptor lets a caller in the same process get it
        // back from queryLocalInterface instead of a proxy.
        attachInterface(this, "com.amazon.venezia.command.ResultCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        FlowCollectorAdapter handler = this.handler;
        Object callback = null;
        // Every code handled below returns true; unknown codes defer to Binder.onTransact.
        boolean handled = true;

        switch (code) {
            case 1:
                // Throws if the incoming parcel was not written with the same interface token, so
                // only callers of this interface get past here.
                data.enforceInterface("com.amazon.venezia.command.ResultCallback");
                // A null binder leaves callback null and skips the wrapping step.
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.amazon.venezia.command.SuccessResult");
                    // A same-process object is used as is; a remote one gets a fresh proxy holding
                    // its binder for the call below.
                    if (iface != null && iface instanceof SuccessResultProxy) {
                        SuccessResultProxy success = (SuccessResultProxy) iface;
                        callback = success;
                    } else {
                        SuccessResultProxy proxy = new SuccessResultProxy();
                        callback = proxy;
                        proxy.binder = binder;
                    }
                }

                // The handler's queue is shared with whatever consumes results; each handled code
                // from 1 to 4 adds one entry.
                BlockingQueue queue = (LinkedBlockingQueue) handler.resultQueue;
                CommandResult result = new CommandResult();
                result.successResult = callback;
                // getCallingUid is read here, inside the incoming transaction, where it still
                // names the sending process.
                result.callingUid = Binder.getCallingUid();

                try {
                    ((SuccessResultProxy) callback).getClass();
                    // Both parcels come from the pool and go back in the finally block even if
                    // transact or readException throws.
                    Parcel inData = Parcel.obtain();
                    Parcel outData = Parcel.obtain();
                    try {
                        inData.writeInterfaceToken("com.amazon.venezia.command.SuccessResult");
                        ((SuccessResultProxy) callback).binder.transact(1, inData, outData, 0);
                        // readException rethrows any exception the remote side reported; the
                        // string reply is then read and dropped.
                        outData.readException();
                        outData.readString();
                    } finally {
                        outData.recycle();
                        inData.recycle();
                    }
                } catch (RemoteException ignored) {
                }

                // Queuing happens even when the call back failed with a RemoteException, so the
                // consumer still receives the result.
                queue.add(result);
                // Writing no exception into the reply lets the caller's own readException return
                // normally.
                reply.writeNoException();
                return handled;

            case 2:
                // Same steps as code 1, with the failure descriptor and the failureResult field.
                data.enforceInterface("com.amazon.venezia.command.ResultCallback");
                binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.amazon.venezia.command.FailureResult");
                    if (iface != null && iface instanceof FailureResultProxy) {
                        FailureResultProxy failure = (FailureResultProxy) iface;
                        callback = failure;
                    } else {
                        FailureResultProxy proxy = new FailureResultProxy();
                        callback = proxy;
                        proxy.binder = binder;
                    }
                }

                queue = (LinkedBlockingQueue) handler.resultQueue;
                result = new CommandResult();
                result.failureResult = callback;
                result.callingUid = Binder.getCallingUid();

                try {
                    ((FailureResultProxy) callback).getClass();
                    Parcel inData = Parcel.obtain();
                    Parcel outData = Parcel.obtain();
                    try {
                        inData.writeInterfaceToken("com.amazon.venezia.command.FailureResult");
                        ((FailureResultProxy) callback).binder.transact(1, inData, outData, 0);
                        outData.readException();
                        outData.readString();
                    } finally {
                        outData.recycle();
                        inData.recycle();
                    }
                } catch (RemoteException ignored) {
                }

                queue.add(result);
                reply.writeNoException();
                return handled;

            case 3:
                // Same steps again for the decision result, stored in decisionResult.
                data.enforceInterface("com.amazon.venezia.command.ResultCallback");
                binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.amazon.venezia.command.DecisionResult");
                    if (iface != null && iface instanceof DecisionResultProxy) {
                        DecisionResultProxy decision = (DecisionResultProxy) iface;
                        callback = decision;
                    } else {
                        DecisionResultProxy proxy = new DecisionResultProxy();
                        callback = proxy;
                        proxy.binder = binder;
                    }
                }

                queue = (LinkedBlockingQueue) handler.resultQueue;
                result = new CommandResult();
                result.decisionResult = callback;
                result.callingUid = Binder.getCallingUid();

                try {
                    ((DecisionResultProxy) callback).getClass();
                    Parcel inData = Parcel.obtain();
                    Parcel outData = Parcel.obtain();
                    try {
                        inData.writeInterfaceToken("com.amazon.venezia.command.DecisionResult");
                        ((DecisionResultProxy) callback).binder.transact(1, inData, outData, 0);
                        outData.readException();
                        outData.readString();
                    } finally {
                        outData.recycle();
                        inData.recycle();
                    }
                } catch (RemoteException ignored) {
                }

                queue.add(result);
                reply.writeNoException();
                return handled;

            case 4:
                data.enforceInterface("com.amazon.venezia.command.ResultCallback");
                binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.amazon.venezia.command.ExceptionResult");
                    if (iface != null && iface instanceof ExceptionResultProxy) {
                        ExceptionResultProxy exceptionResult = (ExceptionResultProxy) iface;
                        callback = exceptionResult;
                    } else {
                        ExceptionResultProxy proxy = new ExceptionResultProxy();
                        callback = proxy;
                        proxy.binder = binder;
                    }
                }

                // Unlike codes 1 to 3, the exception result is queued without calling back into
                // the received object.
                queue = (LinkedBlockingQueue) handler.resultQueue;
                result = new CommandResult();
                result.exceptionResult = callback;
                result.callingUid = Binder.getCallingUid();
                queue.add(result);
                reply.writeNoException();
                return handled;

            // interface descriptor query
            case 1598968902:
                // Writes only the descriptor, with no exception header before it.
                reply.writeString("com.amazon.venezia.command.ResultCallback");
                return handled;

            default:
                // Binder handles its own built-in codes and reports all others as unhandled.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
