/*
 * Callback that writes one value's fields into a context and may fail with IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Writes the fields of one value into an ObjectEncoderContext (firebase-encoders' ObjectEncoder).
 */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
