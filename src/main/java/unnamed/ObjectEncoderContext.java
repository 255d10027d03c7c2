/*
 * add returns a context, so several fields can be chained in one expression.
 */
package unnamed;

import java.io.IOException;

/**
 * Receives the named fields an ObjectEncoder writes (firebase-encoders' ObjectEncoderContext).
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
