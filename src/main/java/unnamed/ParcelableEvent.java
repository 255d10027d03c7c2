/*
 * Records an event's name, parameter bundle, origin and timestamp, and writes itself to a Parcel
 * as one headered object with numbered fields. CREATOR is exposed for the reverse direction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEvent extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableEvent> CREATOR = new SafeParcelableCreator(4);
    public final String name;
    public final PurchaseBundle params;
    public final String origin;
    public final long timestamp;

    /**
     * Copies the name, params and origin references from another event but uses the new timestamp.
     * A null source is rejected by Checks.checkNotNull.
     */
    public ParcelableEvent(ParcelableEvent parcelableEvent, long j) {
        Checks.checkNotNull(parcelableEvent);
        this.name = parcelableEvent.name;
        this.params = parcelableEvent.params;
        this.origin = parcelableEvent.origin;
        this.timestamp = j;
    }

    @Override
    public final String toString() {
        String str = this.origin;
        String str2 = this.name;
        return "origin=" + str + ",name=" + str2 + ",params=" + String.valueOf(this.params);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned when the object header starts must be passed to finishObjectHeader
        // once every field is written. The fields use ids 2 to 5.
        int headerPosition = FileUtils.beginObjectHeader(parcel, 20293);
        FileUtils.writeString(parcel, 2, this.name);
        FileUtils.writeParcelable(parcel, 3, this.params, i);
        FileUtils.writeString(parcel, 4, this.origin);
        // The field header declares 8 bytes, which matches the long written on the next line.
        FileUtils.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        FileUtils.finishObjectHeader(parcel, headerPosition);
    }

    public ParcelableEvent(String str, PurchaseBundle purchaseBundle, String str2, long j) {
        this.name = str;
        this.params = purchaseBundle;
        this.origin = str2;
        this.timestamp = j;
    }
}
