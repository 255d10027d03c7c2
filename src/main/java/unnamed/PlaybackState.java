/*
 * Holds mutable playback fields; PLAYBACK_SPEEDS lists six rates, from 2.0 down to 0.67.
 */
package unnamed;

public final class PlaybackState {

    public static final float[] PLAYBACK_SPEEDS = {2.0f, 1.5f, 1.17f, 1.0f, 0.83f, 0.67f};
    public int startIndex;
    public int endIndex;
    public int currentIndex;

    public int repeatMode;
    public int loopCount;
    public int pendingSeek;

}
