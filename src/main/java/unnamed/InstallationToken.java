package unnamed;

/**
 * Firebase Installations' persisted installation entry under the decompiled name: the auth token
 * and when it was made and for how long it lasts, in seconds.
 */
public final class InstallationToken {
    public String authToken;
    public long createdAt;
    public long expiresIn;
}
