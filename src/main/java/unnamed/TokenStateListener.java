/*
 * Implemented by callers that wait on an installation entry; each call's boolean decides whether
 * the listener stays registered.
 */
package unnamed;

/**
 * Told each state an installation entry reaches, or a failure (firebase-installations'
 * StateListener); true when the listener is done and can be dropped.
 */
public interface TokenStateListener {
    boolean onToken(InstallationToken entry);

    boolean onFailure(Exception exception);
}
