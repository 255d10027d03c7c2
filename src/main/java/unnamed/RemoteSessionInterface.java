package unnamed;

import android.os.IInterface;

/**
 * Binder interface exposing a session handle and an integer version.
 */
public interface RemoteSessionInterface extends IInterface {
    SessionHandle getSession();

    int getVersion();
}
