/*
 * Interpolator mapping progress to the number of segments passed plus the leftover time.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class SegmentedInterpolator implements TimeInterpolator {
    public int[] segments;
    public int segmentCount;
    public int totalDuration;

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        int elapsed = (int) ((this.totalDuration * input) + 0.5f);
        int count = this.segmentCount;
        int[] durations = this.segments;
        int index = 0;
        while (index < count && elapsed >= durations[index]) {
            elapsed -= durations[index];
            index++;
        }
        // Example: with segments {100, 300}, total 400 and input 0.5, elapsed 200 passes segment 0
        // leaving 100, so the result is 1/2 + 100/400 = 0.75; once every segment is passed, the
        // result is 1.
        return ((float) index / count) + (index < count ? (float) elapsed / this.totalDuration : 0.0f);
    }
}
