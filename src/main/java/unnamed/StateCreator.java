/*
 * Rebuilds BottomSheetSavedState from a parcel whatever the kind. The kind is stored but doesn't
 * change which type is made.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of BottomSheetSavedState (Material's BottomSheetBehavior.SavedState) under the decompiled
 * name; the kind is the role the decompiled creator had among several, and BottomSheetSavedState's
 * is the one the build uses.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator<BottomSheetSavedState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BottomSheetSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new BottomSheetSavedState(source, loader);
    }

    @Override
    public BottomSheetSavedState createFromParcel(Parcel source) {
        // This variant passes a null class loader to the same constructor.
        return new BottomSheetSavedState(source, null);
    }

    @Override
    public BottomSheetSavedState[] newArray(int size) {
        // Returns an array of nulls of the requested size for the caller to fill.
        return new BottomSheetSavedState[size];
    }
}
