/*
 * A generated-style message with four optional fields: a version, two KeyData keys and an enabled
 * flag. Static setters write a field and set its presence bit in bitField0, getters read fields
 * and fall back to KeyData's default instance for unset keys, and the has-methods test the bits.
 * dispatchMethod is the single entry through which GeneratedBase obtains new instances, builders,
 * schema info, the shared default and the parser. The default instance is registered with
 * GeneratedBase when the class loads.
 */
package unnamed;

public final class ConfigMessage extends GeneratedBase
{
    private static volatile MessageParser parser;
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    /**
     * Presence bits: 1 version, 2 primaryKey, 4 secondaryKey, 8 enabled; setting only version and
     * enabled leaves 9.
     */
    private int bitField0;
    private int version;
    private KeyData primaryKey;
    private KeyData secondaryKey;
    private boolean enabled;
    
    static {
        GeneratedBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
    
    public static void setVersion(final ConfigMessage message, final int version) {
        message.bitField0 |= 1;
        message.version = version;
    }
    
    public static void setPrimaryKey(final ConfigMessage message, final KeyData primaryKey) {
        message.primaryKey = primaryKey;
        message.bitField0 |= 2;
    }
    
    public static void setEnabled(final ConfigMessage message, final boolean enabled) {
        message.bitField0 |= 8;
        message.enabled = enabled;
    }
    
    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static void setSecondaryKey(final ConfigMessage message, final KeyData secondaryKey) {
        // Throws NullPointerException on a null key before the field or its bit changes.
        secondaryKey.getClass();
        message.secondaryKey = secondaryKey;
        message.bitField0 |= 4;
    }
    
    @Override
    public final Object dispatchMethod(final int n) {
        // n counts from 1 and is mapped through MethodSwitchMap first, so the case labels are
        // mapped values, not n itself; a mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (MethodSwitchMap.values[n - 1]) {
            case 1: {
                return new ConfigMessage();
            }
            case 2: {
                return new ConfigMessageBuilder(ConfigMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RawMessageInfo(ConfigMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 4: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked lazy creation: the volatile field lets later calls skip the lock,
                // and the second read inside the lock keeps two threads from each creating a
                // parser.
                MessageParser current = ConfigMessage.parser;
                if (current == null) {
                    synchronized (ConfigMessage.class) {
                        current = ConfigMessage.parser;
                        if (current == null) {
                            current = new FlagValueReader(20);
                            ConfigMessage.parser = current;
                        }
                    }
                }
                return current;
            }
            case 6: {
                return (byte)1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    public final int getVersion() {
        return this.version;
    }
    
    public final KeyData getPrimaryKey() {
        final KeyData primaryKey = this.primaryKey;
        if (primaryKey == null) {
            return KeyData.getDefaultInstance();
        }
        return primaryKey;
    }
    
    public final KeyData getSecondaryKey() {
        final KeyData secondaryKey = this.secondaryKey;
        if (secondaryKey == null) {
            return KeyData.getDefaultInstance();
        }
        return secondaryKey;
    }
    
    public final boolean getEnabled() {
        return this.enabled;
    }
    
    public final boolean hasVersion() {
        return (this.bitField0 & 0x1) != 0x0;
    }
    
    public final boolean hasEnabled() {
        return (this.bitField0 & 0x8) != 0x0;
    }
    
    public final boolean hasSecondaryKey() {
        return (this.bitField0 & 0x4) != 0x0;
    }
}
