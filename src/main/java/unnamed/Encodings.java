/*
 * Offers one shared UTF-8 Text codec. encode wraps the string's bytes in a buffer, and decode
 * turns bytes back into characters.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Text encodings; TEXT is UTF-8, with encode giving a buffer that holds exactly the text's bytes.
 */
public final class Encodings {
    public static final Text TEXT = new Text();

    private Encodings() {
    }

    /** UTF-8 text codec. */
    public static final class Text {
        public ByteBuffer encode(String text) {
            return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
        }

        public CharBuffer decode(ByteBuffer bytes) {
            // Reads from the buffer's position to its limit and advances the position; malformed
            // bytes become replacement characters instead of throwing.
            return StandardCharsets.UTF_8.decode(bytes);
        }
    }
}
