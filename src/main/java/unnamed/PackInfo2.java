/*
 * Parcelable record of a pack's metadata: names, source, timestamps, an enabled flag, a
 * description and three ParcelableEvent attachments. writeToParcel writes each field under a
 * numbered tag between beginHeader and finishHeader, and CREATOR rebuilds instances. The copy
 * constructor copies every field by reference.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PackInfo2 extends AbstractParcelable {
    public final ParcelableEvent preview;
    public final long version;
    public long modified;

    public String name;
    public String author;

    public SourceInfo source;
    public long timestamp;
    public boolean enabled;
    public String description;

    public final ParcelableEvent thumbnail;
    public ParcelableEvent banner;

    public static final Parcelable.Creator<PackInfo2> CREATOR = new ParcelableCreator(28);


    /**
     * The parameters run in the same order as the field numbers 2 to 12 in writeToParcel.
     */
    public PackInfo2(String name, String author, SourceInfo source, long timestamp, boolean enabled, String description, ParcelableEvent thumbnail, long modified, ParcelableEvent banner, long version, ParcelableEvent preview) {
        this.name = name;
        this.author = author;
        this.source = source;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.description = description;
        this.thumbnail = thumbnail;
        this.modified = modified;
        this.banner = banner;
        this.version = version;
        this.preview = preview;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start records where the header begins, so finishHeader can close it once every field is
        // written.
        int start = FileUtils.beginHeader(parcel, 20293);
        FileUtils.writeString(parcel, 2, this.name);
        FileUtils.writeString(parcel, 3, this.author);
        FileUtils.writeParcelable(parcel, 4, this.source, flags);
        long timestamp = this.timestamp;
        // Primitive fields write their own header, and the number after the field tag equals the
        // byte size written next: 8 for each long and 4 for the int that holds enabled.
        FileUtils.writeHeader(parcel, 5, 8);
        parcel.writeLong(timestamp);
        boolean enabled = this.enabled;
        FileUtils.writeHeader(parcel, 6, 4);
        // enabled is written as 1 for true and 0 for false.
        parcel.writeInt(enabled ? 1 : 0);
        FileUtils.writeString(parcel, 7, this.description);
        FileUtils.writeParcelable(parcel, 8, this.thumbnail, flags);
        long modified = this.modified;
        FileUtils.writeHeader(parcel, 9, 8);
        parcel.writeLong(modified);
        FileUtils.writeParcelable(parcel, 10, this.banner, flags);
        long version = this.version;
        FileUtils.writeHeader(parcel, 11, 8);
        parcel.writeLong(version);
        FileUtils.writeParcelable(parcel, 12, this.preview, flags);
        FileUtils.finishHeader(parcel, start);
    }



    public PackInfo2(PackInfo2 packInfo) {
        // Rejects a null source object before any field is read.
        Checks.checkNotNull(packInfo);
        this.name = packInfo.name;
        this.author = packInfo.author;
        // References are shared, not cloned, so source, thumbnail, banner and preview are the same
        // instances as in packInfo.
        this.source = packInfo.source;
        this.timestamp = packInfo.timestamp;
        this.enabled = packInfo.enabled;
        this.description = packInfo.description;
        this.thumbnail = packInfo.thumbnail;
        this.modified = packInfo.modified;
        this.banner = packInfo.banner;
        this.version = packInfo.version;
        this.preview = packInfo.preview;
    }
}
