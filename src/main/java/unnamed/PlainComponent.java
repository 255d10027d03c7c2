/*
 * MessageBuilder subclass that adds nothing and only passes the base to the parent constructor.
 */
package unnamed;

public final class PlainComponent extends MessageBuilder {
    public PlainComponent(GeneratedBase base) {
        super(base);
    }
}
