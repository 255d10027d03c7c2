/*
 * Returns the shared CodecSpecImpl instance as the serializer on every call.
 */
package unnamed;

public final class SerializerProvider4 {
   public final CodecSpec serializer() {
      return CodecSpecImpl.INSTANCE;
   }
}
