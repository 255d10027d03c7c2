package unnamed;

/**
 * The state that a DigestWrapper keeps beside its MessageDigest; the decompiled files use no
 * member of it.
 */
public final class DigestState {
}
