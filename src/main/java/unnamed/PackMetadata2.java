/*
 * Immutable pack metadata: version, name, label, enabled flag and entries list. One constructor
 * serves deserialization and checks a bit mask of which fields were read. The other builds an
 * instance directly, with no check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PackMetadata2 {
    public static final PackMetadata2Companion Companion = new PackMetadata2Companion();
    /**
     * Only the fifth slot holds a codec, a list codec over PackEntrySerializer.
     */
    public static final CodecSpec[] childSerializers = {null, null, null, null, new ArrayListCodec(PackEntrySerializer.INSTANCE)};
    public final String label;
    public final String name;
    public final int version;
    public final boolean enabled;
    public final List entries;

    public PackMetadata2(int seen, int version, String name, String label, boolean enabled, List entries) {
        // All five fields are required
        if (31 != (seen & 0x1f)) {
            Decoder.throwMissingFields(seen, 31, PackMetadata2Serializer.INSTANCE.getDescriptor());
            // Stops construction even if the call above returns, so no partial object is built.
            throw null;
        }
        this.version = version;
        this.name = name;
        this.label = label;
        this.enabled = enabled;
        this.entries = entries;
    }

    public PackMetadata2(int version, String name, String label, boolean enabled, ArrayList entries) {
        this.version = version;
        this.name = name;
        this.label = label;
        this.enabled = enabled;
        this.entries = entries;
    }
}
