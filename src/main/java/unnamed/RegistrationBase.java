/*
 * Base for a callback registration tied to a ServiceClient: it holds a request code and extras,
 * and unregister detaches it by first clearing enabled and then removing it from the client's
 * pendingCallbacks.
 */
package unnamed;

import android.os.Bundle;

public abstract class RegistrationBase {
    public Boolean enabled;
    public final Bundle extras;
    public final ServiceClient host;
    public final ServiceClient hostCopy;
    public final int requestCode;
    public boolean released;
    
    public RegistrationBase(final ServiceClient host, final int requestCode, final Bundle extras) {
        this.host = host;
        this.enabled = true;
        this.hostCopy = host;
        this.released = false;
        this.requestCode = requestCode;
        this.extras = extras;
    }
    
    public final void clearListener() {
        synchronized (this) {
            // Set to null, not false, so a cleared registration is distinct from an enabled or
            // disabled one; written under the lock on this.
            this.enabled = null;
        }
    }
    
    public final void unregister() {
        this.clearListener();
        // Locks the shared pendingCallbacks collection itself, so the removal does not race other
        // holders of that lock.
        synchronized (this.hostCopy.pendingCallbacks) {
            this.hostCopy.pendingCallbacks.remove(this);
        }
    }
    
    public abstract void dispatch(final CallbackResult p0);
    
    public abstract boolean isActive();
}
