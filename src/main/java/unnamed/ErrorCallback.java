/*
 * Callback for a finished network request, receiving its response code, any IOException, the body
 * bytes and the headers.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Play services measurement's network callback under the decompiled name: called with the URL's
 * name, the response code, the failure, the body and the headers of a finished request.
 */
public interface ErrorCallback {
    void onError(String name, int responseCode, IOException error, byte[] body, Map headers);
}
