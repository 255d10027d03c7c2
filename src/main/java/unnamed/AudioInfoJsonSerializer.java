package unnamed;

public final class AudioInfoJsonSerializer implements ClassCodecSpec {
    public static final AudioInfoJsonSerializer instance = new AudioInfoJsonSerializer();

    private static final ConfigNode descriptor;

    static {
        GeneratedDescriptor serialDescriptor = new GeneratedDescriptor(
            "com.zentano.terlauncher.data.json.AudioInfoJson", instance, 1);
        // entry_name is element 0 and is not optional.
        serialDescriptor.addElement("entry_name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ConfigNode serialDescriptor = descriptor;
        ValueDecoder input = decoder.beginStructure(serialDescriptor);
        String name = null;
        boolean reading = true;
        int total = 0;
        while (reading) {
            int i = input.decodeElementIndex(serialDescriptor);
            if (i == -1) {
                reading = false;
            } else if (i != 0) {
                // Any index other than 0, or -1 for the end of the structure, throws.
                throw new UnknownIndexException(i);
            } else {
                name = input.decodeStringElement(serialDescriptor, 0);
                // Bit 0 records that entry_name was read. The mask goes to NamedPayload2 as it
                // stands, and name stays null if the field never appears.
                total |= 1;
            }
        }
        input.endStructure(serialDescriptor);
        return new NamedPayload2(total, name);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        NamedPayload2 audioInfoJson = (NamedPayload2)value;
        NullChecks.checkNotNullParameter(audioInfoJson, "value");
        ConfigNode serialDescriptor = descriptor;
        ValueEncoder encoded = encoder.beginStructure(serialDescriptor);
        encoded.encodeStringElement(serialDescriptor, 0, audioInfoJson.name);
        encoded.endStructure(serialDescriptor);
    }

    @Override
    public final CodecSpec[] childSerializers() {
        // Order must match the element indices: StringCodec for element 0.
        return new CodecSpec[] { StringCodec.instance };
    }

    @Override
    public final ConfigNode getDescriptor() {
        return descriptor;
    }
}
