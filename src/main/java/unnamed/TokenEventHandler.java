/*
 * Listener that finishes a token request. A failure is passed to the sink. A token with status 4
 * that filter.isTokenValid rejects becomes an AuthToken and is set as the result of the sink's
 * store.
 */
package unnamed;

public final class TokenEventHandler implements TokenStateListener {

    public final TokenExpiryChecker filter;
    public final TokenSink sink;

    public TokenEventHandler(final TokenExpiryChecker filter, final TokenSink sink) {
        super();
        this.filter = filter;
        this.sink = sink;
    }

    @Override
    public final boolean onFailure(final Exception exception) {
        this.sink.onFailure(exception);
        // Always returns true after forwarding, while onToken returns true only when it stores a
        // result.
        return true;
    }

    @Override
    public final boolean onToken(final InstallationToken action) {
        if (action.status == 0b100) {
            if (!this.filter.isTokenValid(action)) {
                final String token = action.authToken;
                // A missing token string throws instead of storing a result with a null token.
                if (token == null) {
                    throw new NullPointerException("Null token");
                }
                final AuthToken authToken = new AuthToken(token, action.expiresIn, action.createdAt);
                this.sink.store.setResult(authToken);
                return true;
            }
        }
        return false;
    }

}
