/*
 * One shared creation-extras key and a Base64 encoder.
 */
package unnamed;

import android.util.Base64;

/**
 * Shared keys and encodings: modelKey is the creation-extras key under which a view model's key
 * is handed to its factory; encode writes bytes as Base64 text without line breaks.
 */
public final class ExtrasKey {
    public static final CreationExtras.Key modelKey = new CreationExtras.Key();

    private ExtrasKey() {
    }

    public static String encode(byte[] bytes) {
        // Padding is kept: 1 byte becomes 4 characters ending in two equals signs, and 3 bytes
        // become 4 characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
