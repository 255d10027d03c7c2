/*
 * Abstract base for Android services that exposes a static flags constant of zero.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }
}
