/*
 * Presents the public remote IBinder as an IInterface; asBinder returns it, and it is null until
 * assigned.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements IInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
