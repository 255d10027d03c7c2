/*
 * Holds an activity's result code and optional returned Intent as an immutable Parcelable value.
 * toString names the two standard codes, and writeToParcel writes the Intent behind a presence
 * flag.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResult implements Parcelable {
    public final static Parcelable.Creator<ActivityResult> CREATOR = new ParcelableCreator(0);

    public final int resultCode;

    public final Intent data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code, e.g. 5, prints as its
        // plain number.
        sb.append(this.resultCode != -1 ? (this.resultCode != 0 ? String.valueOf(this.resultCode) : "RESULT_CANCELED") : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        // A 1/0 flag comes before the Intent bytes, so a null Intent, which writes nothing more,
        // can be told apart from a present one.
        parcel.writeInt(this.data == null ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(parcel, i);
        }
    }

    public ActivityResult(Intent data, int resultCode) {

        this.resultCode = resultCode;
        this.data = data;
    }
}
