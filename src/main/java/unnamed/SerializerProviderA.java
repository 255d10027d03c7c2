package unnamed;

public final class SerializerProviderA {

    public final CodecSpec serializer() {
        return GeneratedCodecA.INSTANCE;
    }

}
