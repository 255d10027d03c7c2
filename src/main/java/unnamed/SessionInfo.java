/*
 * Immutable holder of one session's identifiers, session index, event timestamp, data collection
 * status, and Firebase installation and authentication values. Its equals, hashCode and toString
 * are value-based and cover all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    /**
     * controlPriority is stored as sessionIndex, sid as eventTimestampUs and iid as
     * firebaseInstallationId. A null sessionId, firstSessionId or firebaseAuthenticationToken
     * fails here with NullPointerException.
     */
    public SessionInfo(String sessionId, String firstSessionId, int controlPriority, long sid, DataCollectionStatus dataCollectionStatus, String iid, String firebaseAuthenticationToken) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");
        Intrinsics.checkNotNullParameter(firebaseAuthenticationToken, "firebaseAuthenticationToken");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = controlPriority;
        this.eventTimestampUs = sid;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = iid;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionInfo)) return false;
        SessionInfo info = (SessionInfo)other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so the object
        // fields compare by value. The int and the long compare directly.
        if (!Intrinsics.areEqual(this.sessionId, info.sessionId)) return false;
        if (!Intrinsics.areEqual(this.firstSessionId, info.firstSessionId)) return false;
        if (this.sessionIndex != info.sessionIndex) return false;
        if (this.eventTimestampUs != info.eventTimestampUs) return false;
        if (!Intrinsics.areEqual(this.dataCollectionStatus, info.dataCollectionStatus)) return false;
        if (!Intrinsics.areEqual(this.firebaseInstallationId, info.firebaseInstallationId)) return false;
        if (!Intrinsics.areEqual(this.firebaseAuthenticationToken, info.firebaseAuthenticationToken)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int sessionIdHash = this.sessionId.hashCode();
        int firstSessionIdHash = this.firstSessionId.hashCode();
        int value = this.sessionIndex;
        // Fields are combined in declaration order with multiplier 31, so equal objects give equal
        // hashes.
        int result = (sessionIdHash * 31 + firstSessionIdHash) * 31 + value;
        long timestamp = this.eventTimestampUs;
        // The long is folded into an int by XOR of its high and low halves; for example,
        // 0x100000002 gives 1 ^ 2 = 3.
        value = (int)(timestamp ^ timestamp >>> 32);
        result = (result * 31 + value) * 31;
        value = this.dataCollectionStatus.hashCode();
        result = (result + value) * 31;
        value = this.firebaseInstallationId.hashCode();
        result = (result + value) * 31;
        value = this.firebaseAuthenticationToken.hashCode();
        return result + value;
    }

    @Override
    public final String toString() {
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ')';
    }
}
