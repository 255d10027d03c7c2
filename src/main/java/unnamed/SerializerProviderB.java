package unnamed;

public final class SerializerProviderB {
    public final CodecSpec serializer() {
        return GeneratedCodecB.INSTANCE;
    }

}
