/*
 * Serializable identity of a pack: a required UUID and an enabled flag that defaults to false when
 * absent. The decoding constructor checks a presence mask, and the plain constructor always leaves
 * enabled false.
 */
package unnamed;

import java.util.UUID;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PackIdentity {
    public static final IdentityCompanion Companion = new IdentityCompanion();
    public final boolean enabled;
    public final UUID uuid;

    public PackIdentity(int seen0, UUID uuid, boolean enabled) {
        // Bit 0 of seen0 marks uuid as present, and bit 1 marks enabled. seen0 = 1 gives enabled
        // false, seen0 = 3 keeps the given flag, and any mask with bit 0 clear, such as 2, throws
        // the missing-field exception.
        if ((seen0 & 1) == 1) {
            this.uuid = uuid;
            if ((seen0 & 2) == 0) {
                this.enabled = false;
                return;
            }
            this.enabled = enabled;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen0, 1, Serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public PackIdentity(UUID uuid) {
        this.uuid = uuid;
        this.enabled = false;
    }

    /** Gives the JSON serializer of PackIdentity. */
    public static final class IdentityCompanion {
        public final Serializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
