package unnamed;

/**
 * What a transport hands its events to (datatransport's TransportInternal); CodecFactory only
 * hands it on.
 */
public interface DeliveryBackend {
}
