/*
 * Holds one text field, filled by a constructor that takes a seen bit mask and rejects input
 * without bit 1.
 */
package unnamed;

public final class TextPayload {
    public static final TextPayloadCompanion Companion = new TextPayloadCompanion();
    public final String text;

    public TextPayload(int seen, String text) {
        // Example: seen 0 throws the missing-field error, while seen 1 or 3 stores text.
        if (1 != (seen & 1)) {
            Decoder.throwMissingFieldException(seen, 1, DescriptorHolder.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
    }
}
