/*
 * Writes an id and an optional list of parcelables to a Parcel in a header-framed layout. The
 * whole object sits inside one header that is opened first and finished last. The id is field 1,
 * and the list, when present, is field 2 with its own header, a size, and each element written
 * with a length in front. Reading goes through the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ItemListParcelable extends AbstractParcelable {

    public static final Parcelable.Creator<ItemListParcelable> CREATOR = new ParcelableCreator(25);
    public final int id;
    public List items;

    public ItemListParcelable(int i, List list) {
        this.id = i;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is kept so finishObjectHeader can fill in the object's size once
        // all fields are written.
        int header = FileUtils.beginObjectHeader(parcel, 20293);
        // Field 1 is announced as 4 bytes, the size of the int id written next.
        FileUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.id);
        List list = this.items;
        // A null list writes no field 2 at all, unlike an empty list, which writes a size of 0.
        if (list != null) {
            int listHeader = FileUtils.beginObjectHeader(parcel, 2);
            int size = list.size();
            parcel.writeInt(size);
            for (int j = 0; j < size; j++) {
                Parcelable parcelable = (Parcelable) list.get(j);
                if (parcelable == null) {
                    // A null element is written as a single 0 with no body.
                    parcel.writeInt(0);
                } else {
                    // writes a placeholder length, the item, then patches in the real length
                    int dataPosition = parcel.dataPosition();
                    parcel.writeInt(1);
                    int startPosition = parcel.dataPosition();
                    parcelable.writeToParcel(parcel, 0);
                    int endPosition = parcel.dataPosition();
                    parcel.setDataPosition(dataPosition);
                    // If an element writes 12 bytes, the placeholder 1 is overwritten with 12 and
                    // writing goes on after the element.
                    parcel.writeInt(endPosition - startPosition);
                    parcel.setDataPosition(endPosition);
                }
            }
            FileUtils.finishObjectHeader(parcel, listHeader);
        }
        FileUtils.finishObjectHeader(parcel, header);
    }
}
