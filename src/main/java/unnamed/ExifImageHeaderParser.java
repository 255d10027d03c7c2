/*
 * Glide header parser that reads orientation from EXIF data through ExifInterface and never
 * identifies the image type. The ByteBuffer overload wraps the buffer in a stream and reuses the
 * stream path.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifImageHeaderParser implements ImageHeaderParser {

    @Override
    public ImageHeaderParser.ImageType getType(InputStream is) {
        // Type detection is not attempted; both overloads always report UNKNOWN.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ByteBuffer toDecode) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(InputStream is, ArrayPool byteArrayPool)
            throws IOException {
        final ExifInterface parser = new ExifInterface(is);
        final String orientationTag = parser.getAttribute("Orientation");
        // 1 is EXIF's normal, unrotated orientation, returned when the tag is absent or cannot be
        // parsed.
        int orientation = 1;
        // The try covers only the integer parse, so a malformed tag value falls back to 1 instead
        // of failing the call.
        if (orientationTag != null) try {
            orientation = parser.getAttributeInt("Orientation", 1);
            // An orientation of 0 is reported as unknown (-1).
            if (orientation == 0) return -1;
        } catch (NumberFormatException ignored) {}
        return orientation;
    }

    @Override
    public int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool)
            throws IOException {
        return getOrientation(new ByteBufferInputStream(byteBuffer), byteArrayPool);
    }
}
