/*
 * Base for Binder services: attaches itself under the given descriptor, checks the interface token
 * on each user call, and forwards calls to onRequest.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String descriptor) {
        // Lets queryLocalInterface return this object to in-process callers that ask for the same
        // descriptor.
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user call code are handled by the framework
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            String descriptor = this.getInterfaceDescriptor();
            // Throws SecurityException when the caller's token names another interface.
            data.enforceInterface(descriptor);
        }
        return this.onRequest(code, data, reply);
    }

    public abstract boolean onRequest(int code, Parcel data, Parcel reply);
}
