/*
 * Holds a fixed-size binary header of four numbers and reads or writes it as the first bytes of a
 * file. Both directions use the same order (two ints, then two longs), 24 bytes in total and
 * big-endian as `DataInput`/`DataOutput` define, so a header written by `write` reads back equal
 * through `read`.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class PackFileHeader {

    public final int formatVersion;
    public final int flags;
    public final long modifiedTime;
    public final long fileSize;

    public PackFileHeader(int formatVersion, int flags, long modifiedTime, long fileSize) {
        this.formatVersion = formatVersion;
        this.flags = flags;
        this.modifiedTime = modifiedTime;
        this.fileSize = fileSize;
    }

    /**
     * Reads only the first 24 bytes and ignores the rest, and an `EOFException` comes up if the
     * file is shorter.
     */
    public static PackFileHeader read(File file) throws IOException {
        try (DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
            return new PackFileHeader(stream.readInt(), stream.readInt(), stream.readLong(), stream.readLong());
        }
    }

    public void write(File file) throws IOException {
        // The existing file is removed first, so the result holds only the header.
        file.delete();
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
            stream.writeInt(formatVersion);
            stream.writeInt(flags);
            stream.writeLong(modifiedTime);
            stream.writeLong(fileSize);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj != null && obj instanceof PackFileHeader) {
                PackFileHeader other = (PackFileHeader)obj;
                return this.formatVersion != other.formatVersion ? false : (this.flags != other.flags ? false : (this.modifiedTime != other.modifiedTime ? false : this.fileSize == other.fileSize));
            } else {
                return false;
            }
        }
    }
    public int hashCode() {
        // Hashes the same four fields that `equals` compares, only in a different order, so equal
        // headers hash alike.
        return Objects.hash(this.flags, this.modifiedTime, this.formatVersion, this.fileSize);
    }
}
