/*
 * Mutable builder: callers set the fields directly and then call build. build requires
 * transportName and encodedPayload and throws IllegalStateException naming the first one missing.
 * The times default to 0, code may stay null, and a null metadata becomes a new empty map.
 */
package unnamed;

import java.util.HashMap;

/**
 * Collects the parts of a TransportEventData; build checks that the required ones are set.
 */
public final class EventBuilder {
    public HashMap<String, String> metadata;
    public long eventMillis;
    public long uptimeMillis;
    public String transportName;
    public EncodedPayload encodedPayload;
    public Integer code;

    public TransportEventData build() {
        if (transportName == null) {
            throw new IllegalStateException("Missing required properties: transportName");
        }
        if (encodedPayload == null) {
            throw new IllegalStateException("Missing required properties: encodedPayload");
        }
        return new TransportEventData(transportName, encodedPayload, eventMillis, uptimeMillis, code,
                metadata != null ? metadata : new HashMap<>());
    }
}
