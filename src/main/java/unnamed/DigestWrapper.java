/*
 * Pairs a MessageDigest with one DigestState made at construction; getValue returns that same
 * state on every call without touching the digest.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestWrapper implements LazyValue {
    public final MessageDigest digest;
    public final DigestState state = new DigestState();

    public DigestWrapper(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final DigestState getValue() {
        return this.state;
    }
}
