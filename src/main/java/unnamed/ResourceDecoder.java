/*
 * Declares a decoder that first reports whether it can handle a source and then decodes it at a
 * requested width and height.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ResourceDecoder {

    boolean canDecode(@NonNull Object source, @NonNull Options options) throws IOException;

    @Nullable
    PointValue decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException;
}
