package unnamed;

import java.io.IOException;

/**
 * The bytes read are not a valid protocol buffer message.
 */
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
