/*
 * Declares a single method, so an implementation can be a lambda; headers is a raw List, so its
 * element type isn't checked.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * The receiver that ErrorReporter hands a finished measurement upload to: whether it was sent,
 * the response code, the failure, the body, the tag and the headers.
 */
public interface ResultReporter {
    void reportError(boolean sent, int responseCode, IOException error, byte[] body, String tag, List headers);
}
