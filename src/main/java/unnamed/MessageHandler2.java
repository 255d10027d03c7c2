package unnamed;

/**
 * Forwards only message types 3, 4 and 5 to the delegate. Any other type is left unhandled.
 */
public final class MessageHandler2 implements MessageHandler {

    public final MessageReceiver delegate;

    public MessageHandler2(final MessageReceiver delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean shouldRetry(final Exception e) {
        return false;
    }

    @Override
    public final boolean handleMessage(final InstallationToken message) {
        return switch (message.type) {
            case 3, 4, 5 -> {
                delegate.handleMessage(message.payload);
                yield true;
            }
            default -> false;
        };
    }
}
