/*
 * Rebuilds ViewSavedState objects from a Parcel for Android's Parcelable machinery, with or
 * without a class loader, and makes typed arrays of the asked size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of ViewSavedState (ViewPager2's saved state) under the decompiled name; the kind is the
 * role the decompiled creator had among several, and ViewSavedState's is the one the build uses.
 */
public final class ViewSavedStateCreator implements Parcelable.ClassLoaderCreator<ViewSavedState> {
    public final int kind;

    public ViewSavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new ViewSavedState(source, loader);
    }

    @Override
    public ViewSavedState createFromParcel(Parcel source) {
        // Without a loader, the parcel is read with a null class loader.
        return new ViewSavedState(source, null);
    }

    @Override
    public ViewSavedState[] newArray(int size) {
        return new ViewSavedState[size];
    }
}
