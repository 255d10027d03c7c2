package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstallationId {
    public final String fid;
    public final String authToken;

    public InstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    /**
     * Two ids are equal only when both fid and authToken match; either may be null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InstallationId)) return false;
        InstallationId installationId1 = (InstallationId) o;
        String fid = installationId1.fid;
        if (!Intrinsics.areEqual(this.fid, fid)) return false;
        if (!Intrinsics.areEqual(this.authToken, installationId1.authToken)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String fid = this.fid;
        int i = (fid == null ? 0 : fid.hashCode()) * 31;
        String authToken = this.authToken;
        // Combines the two fields as 31*h(fid) + h(authToken), with null counting as 0, so it
        // agrees with equals.
        return i + (authToken != null ? authToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FirebaseInstallationId(fid=" + this.fid + ", authToken=" + this.authToken + ")";
    }
}
