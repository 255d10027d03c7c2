/*
 * Message type with one shared default instance, which is registered with GeneratedBase when the
 * class loads. invokeMethod maps a method code through MethodSwitchMap.ORDINALS to return a new
 * instance, a builder, message info, the default instance, a lazily made parser or a byte value.
 */
package unnamed;

public final class ConfigMessage3 extends GeneratedBase {
   private static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();
   private int bitField;
   private int syntax = 1;
   private IndexedList items = Ambient.EMPTY;
   /**
    * Volatile so that the double-checked locking in invokeMethod publishes a fully built parser to
    * other threads.
    */
   private static volatile MessageParser PARSER;

   static {
      GeneratedBase.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object invokeMethod(int method) {
      // The method codes start at 1, hence method - 1, and any ordinal without a case throws
      // UnsupportedOperationException.
      switch (MethodSwitchMap.ORDINALS[method - 1]) {
      case 1:
         return new ConfigMessage3();
      case 2:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 3:
         Object[] objects = new Object[]{"", "", CurveParams3.VERIFIER, "", MessageType.class};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
         return DEFAULT_INSTANCE;
      case 5:
         // Parser is created lazily with double-checked locking.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized (ConfigMessage3.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new FlagValueReader(20);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case 6:
         return (byte)1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
