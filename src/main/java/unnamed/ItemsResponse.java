package unnamed;

import java.util.List;

public final class ItemsResponse {
    public static final ItemsResponseCompanion Companion = new ItemsResponseCompanion();
    public static final CodecSpec[] $childSerializers;
    public final List items;

    static {
        $childSerializers = new CodecSpec[]{new ListCodec(JsonDrawableSerializer.INSTANCE)};
    }

    public ItemsResponse(int i, List list) {
        // Bit 0 of the presence mask marks items as present. The field is required, so a clear bit
        // throws the missing-field exception.
        if (1 != (i & 1)) {
            Decoder.throwMissingFieldException(i, 1, ItemsResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = list;
    }
}
