/*
 * Carries one request as three final fields set once by the constructor, which checks nothing, so
 * a null code, agent or callback passes through unchanged.
 */
package unnamed;

/**
 * A request that the server packs screen is handed (DispatchFunction's last kind): a code, a user
 * agent and the callback that answers it.
 */
public final class StringEvent {
    public final String code;
    public final String ua;
    public final AppCallback callback;

    public StringEvent(String code, String ua, AppCallback callback) {
        this.code = code;
        this.ua = ua;
        this.callback = callback;
    }
}
