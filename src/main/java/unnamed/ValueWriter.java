/*
 * output is typed Object, so implementations must cast it to ValueOutput themselves.
 */
package unnamed;

import java.io.IOException;

/**
 * Encoder of one value (firebase-encoders' ValueEncoder): writes value into output, a ValueOutput.
 */
public interface ValueWriter {
    void write(Object value, Object output) throws IOException;
}
