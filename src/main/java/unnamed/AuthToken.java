/*
 * Immutable. The token ends expiresIn seconds after createdAt; for example, created at 1000 with
 * 3600 it lasts until 4600.
 */
package unnamed;

/**
 * An installation's auth token with how long it lasts and when it was made, in seconds
 * (firebase-installations' InstallationTokenResult).
 */
public final class AuthToken {
    public final String token;
    public final long expiresIn;
    public final long createdAt;

    public AuthToken(String token, long expiresIn, long createdAt) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.createdAt = createdAt;
    }
}
