/*
 * Shared paint state for drawing shadows: a fill paint, a transparent path paint, a reusable path
 * and three colours derived from one.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Paints and colours shared by the shadow drawers: a gradient from colorInner through colorMiddle
 * to colorOuter.
 */
public final class ShadowPaints {
    /**
     * Both arrays are static, so every instance shares them, and writing to them affects all
     * users.
     */
    public static final int[] COLORS = new int[4];
    public static final float[] POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public int colorInner;
    public int colorMiddle;
    public int colorOuter;

    /**
     * New instances start with black shadows.
     */
    public ShadowPaints() {
        setShadowColor(Color.BLACK);
        this.pathPaint.setColor(Color.TRANSPARENT);
        this.shadowPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Inner, middle and outer colours take alpha 68, 20 and 0 of the given colour.
     */
    public final void setShadowColor(int color) {
        // Keeps the colour's RGB and replaces its alpha. Example: 0xFF336699 gives inner
        // 0x44336699, middle 0x14336699 and outer 0x00336699.
        this.colorInner = (color & 0x00ffffff) | (68 << 24);
        this.colorMiddle = (color & 0x00ffffff) | (20 << 24);
        this.colorOuter = color & 0x00ffffff;
        // The fill paint takes the inner colour, so a new colour applies at once.
        this.shadowPaint.setColor(this.colorInner);
    }
}
