/*
 * Listens for installation token events. For statuses 3, 4 and 5 it passes the installation id to
 * the delegate and returns true; for any other status, and for every failure, it returns false.
 */
package unnamed;

public final class MessageHandler2 implements TokenStateListener {

    public final TokenSink delegate;

    public MessageHandler2(final TokenSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onFailure(final Exception e) {
        return false;
    }

    @Override
    public final boolean onToken(final InstallationToken message) {
        return switch (message.status) {
            case 3, 4, 5 -> {
                delegate.handleMessage(message.installationId);
                yield true;
            }
            default -> false;
        };
    }
}
