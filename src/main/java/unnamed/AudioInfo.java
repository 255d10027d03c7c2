/*
 * Value object naming an audio entry, the file it loads from (which may be null) and whether that
 * file is encrypted. Equality, hashing and toString cover all three fields.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class AudioInfo {
    public final String entryName;

    public final File fileToLoad;

    public final boolean fileEncrypted;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AudioInfo)) {
            return false;
        }
        AudioInfo that = (AudioInfo) object;
        if (!Intrinsics.areEqual(this.entryName, that.entryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileToLoad, that.fileToLoad)) {
            return false;
        }
        if (this.fileEncrypted != that.fileEncrypted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: a null file contributes 0, and the boolean
        // contributes 1231 for true or 1237 for false, as Boolean.hashCode does. Objects that
        // equals treats as equal therefore hash alike.
        return (((this.entryName.hashCode() * 31) + (this.fileToLoad == null ? 0 : this.fileToLoad.hashCode())) * 31) + (this.fileEncrypted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String entryName = this.entryName;
        File fileToLoad = this.fileToLoad;
        return "AudioInfo(entryName=" + entryName + ", fileToLoad=" + fileToLoad + ", fileEncrypted=" + (this.fileEncrypted) + ")";
    }

    public AudioInfo(String entryName, File fileToLoad, boolean fileEncrypted) {
        // Only entryName is null-checked; fileToLoad may be null.
        Intrinsics.checkNotNullParameter(entryName, "entryName");

        this.entryName = entryName;
        this.fileToLoad = fileToLoad;
        this.fileEncrypted = fileEncrypted;
    }
}
