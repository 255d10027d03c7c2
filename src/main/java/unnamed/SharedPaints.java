/*
 * Static drawing objects shared by all users, plus a factory for a Markwon theme sized from a
 * PlaybackState.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import io.noties.markwon.core.MarkwonTheme;

/**
 * Objects the Markdown spans share (Markwon's ObjectsPool): one paint, rect and oval, and the
 * Markwon theme that a PlaybackState's sizes describe.
 */
public final class SharedPaints {
    /**
     * Each object is a single instance for every caller, so each user sets the fields it needs
     * before drawing.
     */
    public static final Paint DEFAULT = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static final RectF RECT_F = new RectF();
    public static final Rect RECT = new Rect();

    private SharedPaints() {
    }

    /** A Markwon theme with the block margin and bullet stroke width of state. */
    public static MarkwonTheme themeOf(PlaybackState state) {
        // Starts from an empty builder, so only these two values are set. Example: a currentIndex
        // of 24 gives a 24-pixel block margin.
        return MarkwonTheme.emptyBuilder()
                .blockMargin(state.currentIndex)
                .bulletListItemStrokeWidth(state.endIndex)
                .build();
    }
}
