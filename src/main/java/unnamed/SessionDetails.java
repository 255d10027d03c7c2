/*
 * Value holder for a session id, with equality, hashing and text based on that id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String str) {
        this.sessionId = str;
    }

    /**
     * Equal only to another SessionDetails whose id matches, compared through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof SessionDetails)) {
            z = false;
        } else {
            SessionDetails sessionDetails = (SessionDetails) obj;
            if (!Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces, for example, SessionDetails(sessionId=abc) for the id abc.
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
