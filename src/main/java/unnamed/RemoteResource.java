/*
 * An immutable holder pairing a URL and a name with a BatchedLogRequest kept as source.
 */
package unnamed;

import java.net.URL;

public final class RemoteResource {
    public final URL url;
    public final BatchedLogRequest source;
    public final String name;

    public RemoteResource(URL url, BatchedLogRequest source, String name) {
        this.url = url;
        this.source = source;
        this.name = name;
    }
}
