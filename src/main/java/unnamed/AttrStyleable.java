/*
 * Re-exports the library's arrays under local names. Attribute indexes used with these arrays must
 * come from the same library's R.styleable.
 */
package unnamed;

/**
 * Attribute sets of the Material library read with obtainStyledAttributes; each is the library's
 * own styleable array.
 */
public final class AttrStyleable {
    public static final int[] CalendarItemStyle = com.google.android.material.R.styleable.MaterialCalendarItem;
    public static final int[] shapeAppearanceAttrs = com.google.android.material.R.styleable.ShapeAppearance;
    public static final int[] shapeAttrs = com.google.android.material.R.styleable.MaterialShape;
    public static final int[] TEXT_APPEARANCE = com.google.android.material.R.styleable.MaterialTextAppearance;

    private AttrStyleable() {
    }
}
