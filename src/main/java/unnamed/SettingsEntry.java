/*
 * Message-style record with four optional fields whose presence is tracked in bitField: 0x1
 * enabled, 0x2 options, 0x4 settings, 0x8 name. One shared default instance is registered with
 * GeneratedBase when the class loads, and dynamicMethod answers requests chosen by a method
 * number, such as new instances, builders, the default instance, schema info and a lazily built
 * parser.
 */
package unnamed;

public final class SettingsEntry extends GeneratedBase {
    private static final SettingsEntry DEFAULT_INSTANCE = new SettingsEntry();
    private static volatile MessageParser parser;
    private int bitField;
    private boolean enabled;
    private EntrySettings settings;
    /**
     * Starts empty rather than null, so getName returns null only if setName stores one.
     */
    private String name = "";
    private EntryOptions options;

    static {
        GeneratedBase.registerDefaultInstance(SettingsEntry.class, DEFAULT_INSTANCE);
    }

    /**
     * Setting the name also sets its presence bit, so hasName turns true even for an empty name.
     */
    public static void setName(SettingsEntry message, String name) {
        message.bitField |= 0x8;
        message.name = name;
    }

    public static SettingsEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The method number is one-based and translated through MethodSwitchMap; a translated
        // value outside 1 to 7 throws UnsupportedOperationException.
        switch (MethodSwitchMap.methodIndex[method - 1]) {
            case 7:
                return null;
            case 6:
                return (byte) 1;
            case 1:
                return new SettingsEntry();
            case 2:
                return new SettingsEntryBuilder(DEFAULT_INSTANCE);
            case 4:
                return DEFAULT_INSTANCE;
            case 3:
                Object[] objects = {"", "", "", "", ""};
                SettingsEntry defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objects);
            case 5:
                // lazily created with double-checked locking
                MessageParser messageParser = parser;
                // The field is volatile, so a parser published by one thread is fully visible to
                // later readers; the second read under the lock keeps two threads from each
                // building one.
                if (messageParser == null) {
                    synchronized (SettingsEntry.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            var fv = new FlagValueReader(0x14);
                            messageParser = fv;
                            parser = fv;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final EntryOptions getOptions() {
        EntryOptions options = this.options;
        // Falls back to the shared default instead of null, so callers need hasOptions to tell an
        // unset field from a default one.
        return options == null ? EntryOptions.getDefaultInstance() : options;
    }

    public final EntrySettings getSettings() {
        EntrySettings settings = this.settings;
        return settings == null ? EntrySettings.getDefaultInstance() : settings;
    }

    public final String getName() {
        return name;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasSettings() {
        return (bitField & 0x4) != 0;
    }

    public final boolean hasOptions() {
        return (bitField & 0x2) != 0;
    }

    public final boolean hasName() {
        return (bitField & 0x8) != 0;
    }

    public final boolean hasEnabled() {
        return (bitField & 0x1) != 0;
    }
}
