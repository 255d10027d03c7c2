/*
 * An immutable record built once per event; the two clock readings are kept apart in eventMillis
 * and uptimeMillis.
 */
package unnamed;

import java.util.Map;

/**
 * An event ready to be stored and sent: transport name, payload, times, code and metadata.
 */
public final class TransportEventData {
    public final String transportName;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    /**
     * A boxed Integer, so an event can carry no code at all (null).
     */
    public final Integer code;
    /**
     * The map is kept as passed, not copied.
     */
    public final Map<String, String> metadata;

    public TransportEventData(String transportName, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis,
            Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.code = code;
        this.metadata = metadata;
    }
}
