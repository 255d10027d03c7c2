package unnamed;

/**
 * Makes transports for named event streams (datatransport's TransportFactory); CodecFactory is the
 * one the code has.
 */
public interface EncoderFactory {
}
