/*
 * Each builder hands its MessageBuilder base a new, empty StringSetProto.
 */
package unnamed;

/**
 * Builder of a StringSetProto.
 */
public final class StringSetBuilder extends MessageBuilder {
    public StringSetBuilder() {
        super(new StringSetProto());
    }
}
