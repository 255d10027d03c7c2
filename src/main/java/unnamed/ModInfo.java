/*
 * Immutable description of a mod: the pack it belongs to (id, title and structure version), its
 * own id, and its main script file, which may be null. equals compares all five fields, and
 * hashCode uses all of them too, so equal instances hash equally.
 */
package unnamed;

import java.io.File;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class ModInfo {
	public final UUID packUuid;
	public final String packTitle;
	public final int packStructureVersion;
	public final UUID uuid;
	public final File mainJs;

	/**
	 * Only mainJs is allowed to be null; the other reference arguments are checked.
	 */
	public ModInfo(UUID packUuid, String packTitle, int packStructureVersion, UUID uuid, File mainJs) {
		Intrinsics.checkNotNullParameter(packUuid, "packUuid");
		Intrinsics.checkNotNullParameter(packTitle, "packTitle");

		Intrinsics.checkNotNullParameter(uuid, "uuid");
		this.packUuid = packUuid;
		this.packTitle = packTitle;
		this.packStructureVersion = packStructureVersion;
		this.uuid = uuid;
		this.mainJs = mainJs;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ModInfo)) {
			return false;
		}
		ModInfo modInfo = (ModInfo) other;
		if (!Intrinsics.areEqual(this.packUuid, modInfo.packUuid)) {
			return false;
		} else if (!Intrinsics.areEqual(packTitle, modInfo.packTitle)) {
			return false;
		} else if (packStructureVersion != modInfo.packStructureVersion) {
			return false;
		} else if (!Intrinsics.areEqual(uuid, modInfo.uuid)) {
			return false;
		} else if (!Intrinsics.areEqual(mainJs, modInfo.mainJs)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Fields are folded with multiplier 31 in declaration order. The fold starts from
		// packUuid's hash times 31 and passes packTitle to CrashReporter.combineHash. mainJs
		// contributes 0 when it is null.
		return (this.mainJs == null ? 0 : this.mainJs.hashCode()) + ((this.uuid.hashCode() + ((CrashReporter.combineHash(this.packTitle, this.packUuid.hashCode() * 31, 31) + this.packStructureVersion) * 31)) * 31);
	}

	@Override
	public final String toString() {
		return "ModInfo(packUuid=" + this.packUuid + ", packTitle=" + this.packTitle + ", packStructureVersion=" + this.packStructureVersion + ", uuid=" + this.uuid + ", mainJs=" + this.mainJs + ')';
	}
}
