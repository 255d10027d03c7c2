/*
 * Wraps one Bundle as a Parcelable written in the field-numbered header format from FileUtils.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new SafeParcelableCreator(0);
    public final Bundle bundle;

    public BundleParcelable(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be passed to finishObjectHeader once all fields are
        // written.
        int start = FileUtils.beginObjectHeader(parcel, 20293);
        FileUtils.writeBundle(parcel, 1, bundle);
        FileUtils.finishObjectHeader(parcel, start);
    }
}
