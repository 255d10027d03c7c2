/*
 * An Identity that carries a single string identifier, compared and hashed by that string alone.
 */
package unnamed;

public final class UserId extends Identity {
    public final String identifier;

    public UserId(String str) {
        this.identifier = str;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Identity is cast to UserId and compared by identifier, so the other object has to be
        // a UserId at runtime. A null identifier on this side throws.
        if (obj instanceof Identity) {
            return this.identifier.equals(((UserId) ((Identity) obj)).identifier);
        }
        return false;
    }

    public final int hashCode() {
        // The string's hash is XORed with 1000003. For example, the identifier "" has hash 0 and
        // so gives 1000003.
        return this.identifier.hashCode() ^ 1000003;
    }

    public final String toString() {
        return CrashlyticsLogger.concat(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
