/*
 * Holds the items list built by a serializer, with a bit mask that records which fields were read.
 */
package unnamed;

import java.util.List;

public final class ItemList {
   public static final ItemListCompanion Companion = new ItemListCompanion();
   public static final CodecSpec[] serializers = {new ItemsSerializer(ItemType.INSTANCE)};
   public final List items;

   public ItemList(int mask, List items) {
      // Bit 0 marks items as present; without it the missing field is reported, and throw null
      // stops construction even if that call returns.
      if (1 != (mask & 1)) {
         Decoder.reportMissingField(mask, 1, ItemListSerializer.INSTANCE.descriptor());
         throw null;
      } else {
         this.items = items;
      }
   }
}
