/*
 * Saved view state holding a position, a count and a nested Parcelable, written to and restored
 * from a Parcel in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ViewSavedStateCreator(11);
    public int position;
    public int count;
    public Parcelable listenerInfo;

    public ViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Fields are read in the order writeToParcel writes them, after the base state: position,
        // count, then listenerInfo. Changing either side alone corrupts the restore.
        this.position = parcel.readInt();
        this.count = parcel.readInt();
        // The class loader passed in is used to rebuild the nested Parcelable, which may be null.
        this.listenerInfo = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The base state is written first, so the subclass fields follow it, matching the reading
        // constructor.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeInt(this.count);
        parcel.writeParcelable(this.listenerInfo, i);
    }

    /**
     * This constructor reads only the base state and leaves position, count and listenerInfo at
     * zero and null.
     */
    public ViewSavedState(Parcel parcel) {
        super(parcel);
    }

    /**
     * Wraps the superclass state at save time; the fields are set by the caller before the state
     * is written.
     */
    public ViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
