/*
 * An IOException that carries a reason text. invalidWireType builds the case where a field tag
 * names a wire type outside the ones the format defines.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when the bytes read aren't a well-formed message (protobuf-lite's
 * InvalidProtocolBufferException).
 */
public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }

    public static InvalidMessageException invalidWireType() {
        return new InvalidMessageException("Protocol message tag had invalid wire type.");
    }
}
