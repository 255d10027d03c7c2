/*
 * Holds one deserialized name. The constructor accepts the name only when bit 0 of the seen-fields
 * mask is set, and otherwise reports the missing field through the serialization runtime.
 */
package unnamed;

public final class NamedPayload2 {
    public static final NamedPayloadCompanion Companion = new NamedPayloadCompanion();
    public final String name;

    public NamedPayload2(int seenFields, String name) {
        // Bit 0 marks the name as present in the input
        if (1 == (seenFields & 1)) {
            this.name = name;
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, AudioInfoJsonSerializer.instance.getDescriptor());
            // The call above always throws, so this statement is never reached; it only ends the
            // branch.
            throw null;
        }
    }
}
