/*
 * Immutable record of a pack offered by a server: its icon and zip URLs, title, id, download
 * count, last update, tags, bonus data and the category it came from, plus the local status and
 * install directory. `copy` builds a new instance in which only status and local directory can
 * change. `equals`, `hashCode` and `toString` cover all thirteen fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class ServerPack {

    @NonNull
    public final String iconUrl;
    @NonNull
    public final String title;
    @NonNull
    public final UUID id;
    public final PackStatus status;
    /**
     * Null is allowed for a pack with no local directory, and `equals`, `hashCode` and `toString`
     * all accept it.
     */
    @Nullable
    public final File localPackDir;
    @NonNull
    public final String serverPackZipUrl;
    public final int downloads;
    @NonNull
    public final Date latestUpdate;
    @NonNull
    public final List<PackTag> predefinedTags;
    public final String bonusKey;
    @NonNull
    public final PackOrigin bonusType;
    @NonNull
    public final UpdateAction updateType;
    @NonNull
    public final PackInfo sourceCategory;

    public ServerPack(@NonNull String iconUrl, @NonNull String title, @NonNull UUID id, PackStatus status, @Nullable File localPackDir, @NonNull String serverPackZipUrl, int downloads, @NonNull Date latestUpdate, @NonNull List<PackTag> predefinedTags, String bonusKey, @NonNull PackOrigin bonusType, @NonNull UpdateAction updateType, @NonNull PackInfo sourceCategory) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.id = id;
        this.status = status;
        this.localPackDir = localPackDir;
        this.serverPackZipUrl = serverPackZipUrl;
        this.downloads = downloads;
        this.latestUpdate = latestUpdate;
        this.predefinedTags = predefinedTags;
        this.bonusKey = bonusKey;
        this.bonusType = bonusType;
        this.updateType = updateType;
        this.sourceCategory = sourceCategory;
    }

    // A set bit in mask keeps the pack's own value: 8 for status, 16 for localPackDir.
    public static ServerPack copy(ServerPack pack, PackStatus status, File localPackDir, int mask) {
        PackStatus newStatus;
        if ((mask & 8) != 0) {
            newStatus = pack.status;
        } else {
            newStatus = status;
        }
        File newLocalPackDir = (mask & 16) != 0 ? pack.localPackDir : localPackDir;
        return new ServerPack(pack.iconUrl, pack.title, pack.id, newStatus, newLocalPackDir, pack.serverPackZipUrl, pack.downloads, pack.latestUpdate, pack.predefinedTags, pack.bonusKey, pack.bonusType, pack.updateType, pack.sourceCategory);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ServerPack)) {
            return false;
        } else {
            ServerPack other = (ServerPack)obj;
            if (!Objects.equals(this.iconUrl, other.iconUrl)) {
                return false;
            } else if (!Objects.equals(this.title, other.title)) {
                return false;
            } else if (!Objects.equals(this.id, other.id)) {
                return false;
            } else if (this.status != other.status) {
                return false;
            } else if (!Objects.equals(this.localPackDir, other.localPackDir)) {
                return false;
            } else if (!Objects.equals(this.serverPackZipUrl, other.serverPackZipUrl)) {
                return false;
            } else if (this.downloads != other.downloads) {
                return false;
            } else if (!Objects.equals(this.latestUpdate, other.latestUpdate)) {
                return false;
            } else if (!Objects.equals(this.predefinedTags, other.predefinedTags)) {
                return false;
            } else if (!Objects.equals(this.bonusKey, other.bonusKey)) {
                return false;
            } else if (this.bonusType != other.bonusType) {
                return false;
            } else if (this.updateType != other.updateType) {
                return false;
            } else {
                return this.sourceCategory == other.sourceCategory;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.iconUrl.hashCode() * 31;
        result = HashHelper.combine(this.title, result, 31);
        result = (this.id.hashCode() + result) * 31;
        result = (this.status.hashCode() + result) * 31;
        File localPackDir = this.localPackDir;
        result = (result + (localPackDir == null ? 0 : localPackDir.hashCode())) * 31;
        result = (HashHelper.combine(this.serverPackZipUrl, result, 31) + this.downloads) * 31;
        result = (this.latestUpdate.hashCode() + result) * 31;
        result = (this.predefinedTags.hashCode() + result) * 31;
        String bonusKey = this.bonusKey;
        result = (result + (bonusKey != null ? bonusKey.hashCode() : 0)) * 31;
        result = (this.bonusType.hashCode() + result) * 31;
        result = (this.updateType.hashCode() + result) * 31;
        return this.sourceCategory.hashCode() + result;
    }

    @NonNull
    public String toString() {
        return "ServerPack(iconUrl=" + iconUrl + ", title=" + title + ", id=" + id + ", status=" + status + ", localPackDir=" + localPackDir + ", serverPackZipUrl=" + serverPackZipUrl + ", downloads=" + downloads + ", latestUpdate=" + latestUpdate + ", predefinedTags=" + predefinedTags + ", bonusKey=" + bonusKey + ", bonusType=" + bonusType + ", updateType=" + updateType + ", sourceCategory=" + sourceCategory + ")";
    }
}
