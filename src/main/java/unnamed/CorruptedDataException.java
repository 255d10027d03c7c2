/*
 * A checked IOException for stored data that fails to parse, keeping the underlying cause.
 */
package unnamed;

import java.io.IOException;

/**
 * The stored file can't be read back as the data it should hold.
 */
public final class CorruptedDataException extends IOException {
    public CorruptedDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
