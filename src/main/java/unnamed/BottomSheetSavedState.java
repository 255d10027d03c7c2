/*
 * Saves and restores a bottom sheet's state, peek height and three flags, either captured from a
 * live BottomSheetBehavior or read back from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends androidx.customview.view.AbsSavedState {
    /**
     * The platform looks up this field to rebuild the type from a parcel.
     */
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new StateCreator(1);

    public final int state;
    public final int peekHeight;
    public final boolean hideable;
    public final boolean fitToContents;
    public final boolean skipCollapsed;

    /**
     * Reads the five values, after the superclass state, in exactly the order writeToParcel writes
     * them; changing one order means changing the other.
     */
    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        // Booleans travel as ints: only 1 reads as true, and any other value reads as false.
        this.hideable = parcel.readInt() == 1;
        this.fitToContents = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    /**
     * Snapshots the behavior's current settings and keeps the given superclass state alongside
     * them.
     */
    public BottomSheetSavedState(AbsSavedState absSavedState, BottomSheetBehavior<?> bottomSheetBehavior) {
        super(absSavedState);
        this.state = bottomSheetBehavior.getState();
        this.peekHeight = bottomSheetBehavior.getPeekHeight();
        this.hideable = bottomSheetBehavior.isHideable();
        this.fitToContents = bottomSheetBehavior.isFitToContents();
        this.skipCollapsed = bottomSheetBehavior.getSkipCollapsed();
    }
}
