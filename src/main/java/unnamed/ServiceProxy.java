/*
 * Client side of a Binder interface. It builds request parcels that carry the interface descriptor
 * token, sends them through the remote IBinder with a transaction code, and rethrows any exception
 * the remote side wrote into the reply. Each transact helper recycles the request parcel it is
 * given, so callers must not reuse that parcel. The reply goes back to the caller, who must
 * recycle it. transactOneway is the exception: it recycles both parcels and returns nothing.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceProxy implements IInterface {
    public final String descriptor;
    public final IBinder remote;
    public final int version;

    public ServiceProxy(IBinder iBinder, String str, int i) {
        this.version = i;
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        // Both branches return the same binder, so version has no effect here.
        switch (this.version) {
            case 0:
                return this.remote;
            default:
                return this.remote;
        }
    }

    public Parcel createRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public Parcel transact(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            // readException rethrows an exception the remote side reported, before the reply is
            // handed back.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            // The caller never receives the reply on failure, so it is recycled here; the finally
            // block still recycles the request.
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public Parcel createParcelWithToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public Parcel transactForReply(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
                return obtain;
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException pass through sneakyThrow without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    public void transactOneway(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged and the
        // return type is never reached.
        throw (T) thrown;
    }
}
