package unnamed;

/**
 * Turns an event's payload into bytes (datatransport's Transformer); CodecFactory only hands it on.
 */
public interface PayloadTransformer {
}
