/*
 * An interface of two calls that a late-arriving font goes through, setTypeface before
 * recalculate.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * What a font arriving late is handed to (Material's CollapsingTextHelper): it takes the typeface,
 * telling whether it changed, and then lays its text out again.
 */
public interface TypefaceHolder {
    /** Takes the typeface; true when it differs from the one held. */
    boolean setTypeface(Typeface typeface);

    void recalculate(boolean force);
}
