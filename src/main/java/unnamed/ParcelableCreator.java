/*
 * Rebuilds parcelled objects for the kind it was made with, reading fields back in the order they
 * were written. One switch on kind serves both createFromParcel and newArray, and any kind other
 * than 0 or 13 throws.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator shared by several Parcelables, one kind each: 0 ActivityResult, 13 TextSavedState.
 * Each kind reads in the order its class's writeToParcel writes.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Example: the ints 5 then 0 give an ActivityResult with code 5 and no intent,
                // while 5 then 1 read an Intent next.
                int resultCode = parcel.readInt();
                // The 0/1 flag tells whether an intent follows.
                return new ActivityResult(parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel), resultCode);
            case 13:
                // The parcel is handed to TextSavedState's constructor to read.
                return new TextSavedState(parcel);
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Arrays use the same kinds, so a creator of kind 0 makes ActivityResult arrays.
        switch (this.kind) {
            case 0:
                return new ActivityResult[size];
            case 13:
                return new TextSavedState[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }
}
