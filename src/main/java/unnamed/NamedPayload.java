/*
 * Holds one string read from serialized data. When bit 0 of seen is clear, text becomes the empty
 * string instead of the argument.
 */
package unnamed;

public final class NamedPayload {
    public static final SerializerProviderB Companion = new SerializerProviderB();
    public final String text;

    public NamedPayload(int seen, String text) {
        if ((seen & 1) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }

    }
}
