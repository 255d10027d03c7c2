/*
 * Indexing with a nibble gives its lowercase digit byte; 10 gives 'a' and 15 gives 'f'.
 */
package unnamed;

/**
 * The hexadecimal digits as ASCII bytes.
 */
public final class ByteConstants {
    public static final byte[] VALUES = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private ByteConstants() {
    }
}
