/*
 * Holds one shared ProcessorHolder, built at class load from the STRING and MESSAGE wire types and
 * MessageValue's default instance.
 */
package unnamed;

public abstract class SerializerHolder3 {
    public static final ProcessorHolder serializer;

    static {
        StringWireType type = WireFieldType.STRING;
        MessageWireType value = WireFieldType.MESSAGE;
        MessageValue options = MessageValue.getDefaultInstance();
        serializer = new ProcessorHolder(type, value, options);
    }
}
