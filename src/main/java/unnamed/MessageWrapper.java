/*
 * MessageBuilder subclass that only forwards its message to the superclass constructor.
 */
package unnamed;

public final class MessageWrapper extends MessageBuilder {
    public MessageWrapper(final GeneratedBase msg) { super(msg); }
}
