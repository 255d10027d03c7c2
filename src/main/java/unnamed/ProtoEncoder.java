package unnamed;

/**
 * The fields a map entry is written as, key first, then value (firebase-encoders-proto's
 * ProtobufDataEncoderContext MAP_KEY_DESC and MAP_VALUE_DESC).
 */
public final class ProtoEncoder {
    public static final FieldDescriptor MAP_KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor MAP_VALUE = FieldDescriptor.of("value");
}
