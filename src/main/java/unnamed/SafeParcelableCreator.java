/*
 * Unpacks three parcelables, of kinds 0, 3 and 4, from one parcel layout. createFromParcel checks
 * the outer header and bounds, then loops over field headers. It reads each field its kind knows
 * and jumps to the field's end whatever it read. The collected fields decide the object built at
 * the end, and newArray gives a typed array of the same kind. An unknown kind fails only at the
 * final switch, after the parcel has been read.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of Play services' safe Parcelables, one kind each: 0 BundleParcelable, 3 PurchaseBundle,
 * 4 ParcelableEvent. It reads what FileUtils.beginObjectHeader and its writers wrote: an object
 * header (id 20293) and the fields by id, skipping ids it doesn't know.
 */
public final class SafeParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelableCreator(int kind) {
        this.kind = kind;
    }

    private static int fieldSize(Parcel parcel, int header) {
        // The high 16 bits hold the size unless they are all ones, in which case the size is in
        // the next int. E.g. header 0x00080002 gives size 8 and id 2, while 0xFFFF0002 reads the
        // size from the parcel.
        return (header & 0xffff0000) != 0xffff0000 ? header >> 16 & 0xffff : parcel.readInt();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        int size = fieldSize(parcel, header);
        int end = parcel.dataPosition() + size;
        // Rejects a wrong magic id, an end that a negative size puts below the start, and an end
        // past the parcel's data.
        if ((header & 0xffff) != 20293 || end < parcel.dataPosition() || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        Bundle bundle = null;
        String name = null;
        PurchaseBundle params = null;
        String origin = null;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            size = fieldSize(parcel, header);
            int start = parcel.dataPosition();
            int id = header & 0xffff;
            // The bundle field is id 1 for kind 0 and id 2 for kind 3; ids not matched for the
            // kind are skipped by the seek below.
            if (kind == 0 && id == 1 || kind == 3 && id == 2) {
                bundle = parcel.readBundle();
            } else if (kind == 4 && id == 2) {
                name = parcel.readString();
            } else if (kind == 4 && id == 3) {
                params = (PurchaseBundle) PurchaseBundle.CREATOR.createFromParcel(parcel);
            } else if (kind == 4 && id == 4) {
                origin = parcel.readString();
            } else if (kind == 4 && id == 5) {
                timestamp = parcel.readLong();
            }
            // Seeking to start + size keeps the loop aligned whether the reader read less than the
            // declared size, more, or nothing at all.
            parcel.setDataPosition(start + size);
        }
        if (parcel.dataPosition() != end) {
            // Thrown when the last field's size runs past the object's end.
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        switch (kind) {
            case 0:
                return new BundleParcelable(bundle);
            case 3:
                return new PurchaseBundle(bundle);
            case 4:
                // Fields that never appeared keep their defaults: null name, params and origin,
                // and timestamp 0.
                return new ParcelableEvent(name, params, origin, timestamp);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new BundleParcelable[size];
            case 3:
                return new PurchaseBundle[size];
            case 4:
                return new ParcelableEvent[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
