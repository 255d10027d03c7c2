package unnamed;

/**
 * The backend and its extras that a transport sends through (datatransport's TransportContext);
 * CodecFactory only hands it on.
 */
public interface Transcoder {
}
