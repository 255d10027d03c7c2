/*
 * Acts either as a map-entry encoder or as a fallback that reports an unsupported type, depending
 * on kind.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Kind 1 writes a map entry as its key and value fields; every other kind rejects the value.
 */
public final class EntryEncoder implements ObjectEncoder {
   public final int kind;

   public EntryEncoder(int kind) {
      this.kind = kind;
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      switch (this.kind) {
         case 0:
            // The value must be non-null, because its class is read to build the message.
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
         case 1: {
            // Value and context are cast without checks, so a value that is not a Map.Entry fails
            // with ClassCastException. The key is added before the value.
            Map.Entry entry = (Map.Entry) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            Object key = entry.getKey();
            encoderContext.add(ProtoEncoder.MAP_KEY, key);
            encoderContext.add(ProtoEncoder.MAP_VALUE, entry.getValue());
            return;
         }
         default:
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      }
   }
}
