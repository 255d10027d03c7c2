/*
 * Parcelable pair of lists, a string list of names and a typed list of items, written and read
 * back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableItemList implements Parcelable {
    public static final Creator<ParcelableItemList> CREATOR = new ParcelableCreator(3);
    public final ArrayList names;
    public final ArrayList items;

    /**
     * Reads names before items to match writeToParcel; the two sides must keep the same order or
     * the parcel is misread.
     */
    public ParcelableItemList(Parcel in) {
        this.names = in.createStringArrayList();
        this.items = in.createTypedArrayList(TransactionState.CREATOR);
    }

    /**
     * 0 means the flattened form holds no special objects such as file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.names);
        dest.writeTypedList(this.items);
    }
}
