/*
 * Holds a deserialized list of items, and its serializers entry pairs that list with a list codec
 * built on ItemSerializer.
 */
package unnamed;

import java.util.List;

public final class ItemListPayload {
    public static final ItemListPayloadCompanion Companion = new ItemListPayloadCompanion();
    public static final CodecSpec[] serializers = {new ListCodec(ItemSerializer.INSTANCE)};
    public final List items;

    public ItemListPayload(int i, List list) {
        // Bit 0 of the mask i records whether items was present. For example, i = 1 or 3 stores
        // the list, while i = 0 reports a missing field and never returns normally.
        if (1 == (i & 1)) {
            this.items = list;
        } else {
            SerializationChecks.throwMissingFieldException(i, 1, ItemListPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
