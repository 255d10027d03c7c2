/*
 * Returns the one shared AudioInfoJsonSerializer instance instead of creating a serializer on each
 * call.
 */
package unnamed;

/**
 * Companion of NamedPayload2 (the pack's audio info file, AudioInfoJson): gives its serializer.
 */
public final class NamedPayloadCompanion {
    public final AudioInfoJsonSerializer serializer() {
        return AudioInfoJsonSerializer.instance;
    }
}
