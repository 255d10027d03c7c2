/*
 * A growable short array: samples is the storage and size the count in use, and toArray returns a
 * copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ShortArrayBuilder extends BuilderUtils {

    public short[] samples;
    public int size;

    @Override
    public final Object toArray() {
        short[] samplesCopy = Arrays.copyOf(samples, size);
        Intrinsics.checkNotNullExpressionValue(samplesCopy, "copyOf(...)");
        return samplesCopy;
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] currentSamples = samples;
        if (currentSamples.length < i) {
            int currentCapacity = currentSamples.length * 2;
            // Grows to the larger of twice the length and the request: length 10 asked for 15
            // becomes 20, and asked for 30 becomes 30.
            samples = Arrays.copyOf(currentSamples, i < currentCapacity ? currentCapacity : i);
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
