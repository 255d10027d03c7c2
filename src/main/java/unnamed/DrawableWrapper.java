/*
 * Immutable pair of a typeface and its font metadata; the constructor stores the buffer reference
 * as given, so its position is shared with other holders.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/**
 * A loaded emoji font: its typeface and the metadata read from the font file, handed to the
 * font loader's callback.
 */
public final class DrawableWrapper {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public DrawableWrapper(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
