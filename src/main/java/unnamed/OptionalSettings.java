/*
 * Immutable settings value whose kotlinx serializer comes from the companion; the constructor
 * fills only the fields flagged in a presence mask.
 */
package unnamed;

public final class OptionalSettings {
    public static final OptionalSettingsCompanion Companion = new OptionalSettingsCompanion();
    public final boolean enabled;
    public final String name;
    public final int priority;

    public static kotlinx.serialization.KSerializer<OptionalSettings> serializer() {
        return Companion.serializer();
    }

    /**
     * seen is a mask of present fields: bit 1 for enabled, bit 2 for name, bit 4 for priority.
     * Absent fields default to false, null and 0; for example, seen = 5 keeps enabled and priority
     * and leaves name null.
     */
    public OptionalSettings(int seen, int priority, String name, boolean enabled) {
        if ((seen & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.priority = 0;
        } else {
            this.priority = priority;
        }
    }
}
