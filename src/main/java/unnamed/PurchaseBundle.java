/*
 * Parcelable wrapper around an Android Bundle. It reads the value and currency entries, iterates
 * the bundle's keys, and writes a copy of the bundle into a parcel framed by an object header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class PurchaseBundle extends AbstractParcelable implements Iterable {
    public static final Parcelable.Creator<PurchaseBundle> CREATOR = new SafeParcelableCreator(3);
    public final Bundle bundle;

    public PurchaseBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Double getValue() {
        // getDouble returns 0.0 when the key is absent or holds a non-double. This therefore never
        // returns null, despite the boxed return type.
        return this.bundle.getDouble("value");
    }

    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    @Override
    public final Iterator iterator() {
        // Iteration covers the bundle's keys only, through the key set's own iterator.
        KeyIterator keys = new KeyIterator(1);
        keys.source = this.bundle.keySet().iterator();
        return keys;
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is handed to finishObjectHeader once the copied bundle
        // has been written as field 2.
        int headerStart = FileUtils.beginObjectHeader(parcel, 20293);
        FileUtils.writeBundle(parcel, 2, copyBundle());
        FileUtils.finishObjectHeader(parcel, headerStart);
    }
}
