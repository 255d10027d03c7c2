/*
 * Holds only static helpers and no state; the private constructor keeps it from being
 * instantiated.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Small helpers: dp to pixel conversion, decoding a pack's texture file (decrypting it when the
 * pack is encrypted) and the HTTP header checks of request builders.
 */
public final class DimensionUtil {
    private DimensionUtil() {
    }

    /** dp converted to whole pixels for the context's display, e.g. 8 dp at density 2 gives 16. */
    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies by the display density and round goes to the nearest pixel,
        // e.g. 1.5 dp at density 1.5 gives 2.25, which becomes 2.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dpToPx(Context context, int dp) {
        // Widens to float and defers to the float overload, so both round alike.
        return dpToPx(context, (float) dp);
    }

    /** The texture of an item entry as a bitmap, or null when the file can't be read or decoded. */
    public static Bitmap loadBitmap(PackManager packUtils, ItemEntry entry) {
        // Resources close in reverse order, the decrypting stream before the file; when the entry
        // is not encoded both names refer to one stream, closed twice, which the Closeable
        // contract allows.
        try (FileInputStream fileStream = new FileInputStream(entry.file);
             InputStream stream = entry.encoded ? packUtils.decrypt(fileStream) : fileStream) {
            // decodeStream also yields null when the bytes are not an image it can decode, so null
            // covers both read and decode failures.
            return BitmapFactory.decodeStream(stream);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** An HTTP header name must be non-empty printable ASCII without spaces. */
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // c <= ' ' rejects space and control characters, c >= 0x7f rejects DEL and anything
            // non-ASCII; e.g. "Content Type" fails at index 7 with char 32.
            if (c <= ' ' || c >= '\u007f') {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
    }

    /** An HTTP header value may hold tabs and printable ASCII only. */
    public static void checkValue(String value, String name) {
        // An empty value passes, since the loop never runs, and name appears only in the message;
        // e.g. "a\nb" fails at index 1 with char 10.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c >= '\u007f')) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value: " + value);
            }
        }
    }

    /**
     * kotlinx's hexAddress: the object's identity hash in hex, as coroutine internals print it in
     * their toString.
     */
    public static String hexAddress(Object obj) {
        // Uses the identity hash, so an overridden hashCode has no effect; e.g. an identity hash
        // of 255 prints as "ff".
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
