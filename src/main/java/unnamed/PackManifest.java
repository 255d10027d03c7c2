/*
 * Holds a pack's name, label and item list as built by a serializer. CHILD_SERIALIZERS has a list
 * serializer only at index 2, for items, and leaves the two string slots empty.
 */
package unnamed;

import java.util.List;

public final class PackManifest {
    public static final PackManifestCompanion Companion = new PackManifestCompanion();
    public static final CodecSpec[] CHILD_SERIALIZERS;
    public final String name;
    public final String label;
    public final List items;

    static {
        CodecSpec[] serializers = new CodecSpec[3];
        serializers[2] = new ListSerializer(ItemSerializer.INSTANCE);
        CHILD_SERIALIZERS = serializers;
    }

    public PackManifest(int mask, String name, String label, List items) {
        // Bits 0 to 2 of mask mark which of the three fields were present, and all three are
        // required. For example, a mask of 3 (no items) fails this check and goes to the
        // missing-field helper with the required value 7.
        if ((mask & 7) == 7) {
            this.name = name;
            this.label = label;
            this.items = items;
        } else {
            ExtensionHelpers.throwMissingFieldException(mask, 7, JsonGradientDrawableSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
