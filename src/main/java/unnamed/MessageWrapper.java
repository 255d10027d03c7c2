package unnamed;

public final class MessageWrapper extends GeneratedBuilder {
    public MessageWrapper(final GeneratedBase msg) { super(msg); }
}
