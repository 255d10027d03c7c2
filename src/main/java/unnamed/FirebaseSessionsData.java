/*
 * Immutable value holding one session id string, with equality, hash and text form all based only
 * on that id.
 */
package unnamed;

public final class FirebaseSessionsData {
    public final String sessionId;

    public FirebaseSessionsData(final String sessionId) {
        super();
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof FirebaseSessionsData)) {
            return false;
        }
        else {
            if (!RuntimeChecks.areEqual(this.sessionId, ((FirebaseSessionsData) other).sessionId)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        final String value = this.sessionId;
        // A null id hashes to 0 rather than throwing; a non-null id hashes the same as the String
        // itself.
        return (value == null) ? 0b0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "FirebaseSessionsData(" + "sessionId=" + this.sessionId + ")";
    }
}
