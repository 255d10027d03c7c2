/*
 * Shares OkHttp's zero-length byte array rather than allocating new ones.
 */
package unnamed;

import okhttp3.internal.Util;

/**
 * OkHttp's shared constants.
 */
public final class HttpUtil {
    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;

    private HttpUtil() {
    }
}
