/*
 * Each write returns a ValueOutput so calls can be chained; either write may throw IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Where a ValueWriter writes one value (firebase-encoders' ValueEncoderContext).
 */
public interface ValueOutput {
    ValueOutput writeString(String value) throws IOException;

    ValueOutput writeBoolean(boolean value) throws IOException;
}
