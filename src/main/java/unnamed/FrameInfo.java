/*
 * Mutable holder read through READER. The ints start at 0 and visibleFrames at null, which means
 * all rows, until they are set.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Animation frames of one element's sprite sheet: the element id, how many frames are stacked
 * vertically, and which rows are shown (null for all).
 */
public final class FrameInfo {
    public static final MultiTypeAdapter READER = new MultiTypeAdapter(24);
    public int elementId;
    public int verticalFrameCount;
    public ArrayList visibleFrames;
}
