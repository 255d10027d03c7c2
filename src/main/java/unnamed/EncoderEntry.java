/*
 * Pairs a data class with the Glide Encoder used for data of that class.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;

public final class EncoderEntry {
    public final Class dataClass;
    public final Encoder encoder;

    public EncoderEntry(Class dataClass, Encoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
