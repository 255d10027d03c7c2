/*
 * Abstract Binder base that also implements ServiceInterface and IInterface, and exposes a zero
 * NO_FLAGS constant.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements ServiceInterface, IInterface {
    public static final int NO_FLAGS;
    static {
        NO_FLAGS = 0;
    }
}
