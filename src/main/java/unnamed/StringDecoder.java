/*
 * decode is the identity: it returns the very string it is given, null included.
 */
package unnamed;

/**
 * Holder of the app's hidden strings. No decoder is written here: decode returns the encoded text
 * as it is.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
