/*
 * Message type with six string fields and two long fields, each paired with a presence bit in
 * _bitField0_. The static setters set a field and its bit; the clear methods reset the bit and
 * copy the default instance's value back. dynamicMethod answers the base class's requests by
 * number: a new instance, a builder, message info, the default instance, a lazily created parser,
 * and two fixed results. The default instance is built and registered with GeneratedBase when the
 * class loads.
 */
package unnamed;

public final class ProtoMessage extends GeneratedBase {
   
    private static final ProtoMessage DEFAULT_INSTANCE;
   
    private static volatile MessageParser PARSER = null;
   
    /**
     * Presence bits: hash 1, path 2, name 4, timeMs 8, label 16, value 32, type 64, sizeBytes 128.
     */
    private int _bitField0_;
   
    private String hash_;
   
    private String path_;
   
    private String name_;
   
    private long timeMs_;
   
    private long sizeBytes_;
   
    private String value_;
   
    private String type_;
   
    private String label_;


    public final String getHash() {
        return hash_;
    }

    public final boolean hasHash() {
        // True only after setHash, and false again after clearHash, whatever the stored string is.
        return (1 & _bitField0_) != 0;
    }

    public final String getPath() {
        return path_;
    }

    public final boolean hasPath() {
        return (2 & _bitField0_) != 0;
    }

    public final String getName() {
        return name_;
    }

    public final boolean hasName() {
        return (4 & _bitField0_) != 0;
    }

    public final long getTimeMs() {
        return timeMs_;
    }

    public final boolean hasTimeMs() {
        return (8 & _bitField0_) != 0;
    }

    public final long getSizeBytes() {
        return sizeBytes_;
    }

    public final boolean hasSizeBytes() {
        // sizeBytes uses bit 128, so its presence is independent of the value, type and label
        // bits.
        return (128 & _bitField0_) != 0;
    }

    public final String getValue() {
        return value_;
    }

    public final boolean hasValue() {
        return (32 & _bitField0_) != 0;
    }

    public final String getType() {
        return type_;
    }

    public final boolean hasType() {
        return (64 & _bitField0_) != 0;
    }

    public final String getLabel() {
        return label_;
    }

    public final boolean hasLabel() {
        return (16 & _bitField0_) != 0;
    }

    /**
     * Strings start empty, longs start at 0, and no presence bit is set.
     */
    public ProtoMessage() {
        hash_ = "";
        path_ = "";
        name_ = "";
        value_ = "";
        type_ = "";
        label_ = "";
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke is mapped through ResultCodeSwitchMap before selection; a mapped value
        // outside 1 to 7 throws UnsupportedOperationException.
        switch (ResultCodeSwitchMap.ordinalMap[methodToInvoke - 1]) {
            default:
                throw new UnsupportedOperationException();
            case 1:
                return new ProtoMessage();
            case 2:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked lazy creation: the volatile read avoids locking once PARSER is
                // set, and the recheck under the class lock keeps two threads from both creating a
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(20);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 6:
                return (byte)1;
            case 7:
                return null;
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE exists before any static method or dynamicMethod
        // can use it.
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedBase.registerDefaultInstance(ProtoMessage.class, instance);
    }

    public static final void setHash(ProtoMessage message, String value) {
        message._bitField0_ |= 1;
        message.hash_ = value;
    }

    public static final void clearHash(ProtoMessage message) {
        // -2 is the complement of 1, so only the hash bit is cleared; the other clear methods use
        // -3, -5, -33, -65 and -17 the same way.
        message._bitField0_ &= -2;
        // Copies the default instance's value, the empty string set by the constructor.
        message.hash_ = getDefaultInstance().hash_;
    }

    public static final void setPath(ProtoMessage message, String value) {
        message._bitField0_ |= 2;
        message.path_ = value;
    }

    public static final void clearPath(ProtoMessage message) {
        message._bitField0_ &= -3;
        message.path_ = getDefaultInstance().path_;
    }

    public static final void setName(ProtoMessage message, String value) {
        message._bitField0_ |= 4;
        message.name_ = value;
    }

    public static final void clearName(ProtoMessage message) {
        message._bitField0_ &= -5;
        message.name_ = getDefaultInstance().name_;
    }

    public static final void setTimeMs(ProtoMessage message, long value) {
        message._bitField0_ |= 8;
        message.timeMs_ = value;
    }

    public static final void setSizeBytes(ProtoMessage message, long value) {
        message._bitField0_ |= 128;
        message.sizeBytes_ = value;
    }

    public static final void setValue(ProtoMessage message, String value) {
        message._bitField0_ |= 32;
        message.value_ = value;
    }

    public static final void clearValue(ProtoMessage message) {
        message._bitField0_ &= -33;
        message.value_ = getDefaultInstance().value_;
    }

    public static final void setType(ProtoMessage message, String value) {
        message._bitField0_ |= 64;
        message.type_ = value;
    }

    public static final void clearType(ProtoMessage message) {
        message._bitField0_ &= -65;
        message.type_ = getDefaultInstance().type_;
    }

    public static final void setLabel(ProtoMessage message, String value) {
        message._bitField0_ |= 16;
        message.label_ = value;
    }

    public static final void clearLabel(ProtoMessage message) {
        message._bitField0_ &= -17;
        message.label_ = getDefaultInstance().label_;
    }

    public static final ProtoMessageBuilder newBuilder() {
        // Casts the result of createBuilder on the default instance to ProtoMessageBuilder.
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
