/*
 * describeContents always reports 0, and because it is final, no subclass can report file
 * descriptors through it.
 */
package unnamed;

import android.os.Parcelable;

/**
 * Base of Play services' safe Parcelables (AbstractSafeParcelable): they hold no file descriptors.
 */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
