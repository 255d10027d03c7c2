/*
 * Tracks remote callbacks for a MultiInstanceInvalidationService. When a callback's process dies,
 * onCallbackDied casts the callback to InvalidationCallback and the cookie to Integer, then passes
 * the cookie to remove on the service's b field, so the cookie must be a non-null Integer.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService invalidationService) {
        this.service = invalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        InvalidationCallback invalidationCallback = (InvalidationCallback) callback;
        Intrinsics.checkNotNullParameter(invalidationCallback, "callback");
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        this.service.b.remove((Integer) cookie);
    }
}
