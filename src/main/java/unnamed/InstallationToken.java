/*
 * A plain mutable record with public fields and no checks. A fresh instance holds null strings,
 * zero times and status 0, which is none of the listed states.
 */
package unnamed;

/**
 * Firebase Installations' persisted installation entry under the decompiled name: the auth token
 * and when it was made and for how long it lasts, in seconds.
 */
public final class InstallationToken {
    public String authToken;
    public long createdAt;
    public long expiresIn;
    /**
     * Registration status as the state listeners read it: 1 attempt migration, 2 not generated,
     * 3 unregistered, 4 registered, 5 register error.
     */
    public int status;
    public String installationId;
}
