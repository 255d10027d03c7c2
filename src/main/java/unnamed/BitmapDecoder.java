/*
 * A static-only helper around BitmapFactory.decodeByteArray that always reads the whole array.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes image bytes to a bitmap. */
public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    /** The decoded bitmap, density-scaled only when scaled is true; null if undecodable. */
    public static Bitmap decode(byte[] data, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inScaled false the bitmap keeps its pixel size; a null array fails at data.length.
        options.inScaled = scaled;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
