/*
 * Pairs a byte array with the PayloadEncoding that describes it; the constructor stores both
 * references as given.
 */
package unnamed;

/**
 * An event payload in its encoded bytes.
 */
public final class EncodedPayload {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedPayload(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
