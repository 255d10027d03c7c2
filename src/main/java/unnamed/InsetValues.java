/*
 * Immutable value of four pixel sizes, created through of or fromPlatform because the constructor
 * is private. All-zero sizes always come back as the shared NONE instance. Conversions to and from
 * android.graphics.Insets copy the fields in left, top, right, bottom order.
 */
package unnamed;

/**
 * Four inset sizes in pixels (androidx Insets in the decompiled WindowInsetsCompat copy).
 */
public final class InsetValues {
    public static final InsetValues NONE = new InsetValues(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** These sizes as the platform's Insets. */
    public android.graphics.Insets toPlatformInsets() {
        // android.graphics.Insets exists from API 29, so both conversions need at least that
        // level.
        return android.graphics.Insets.of(this.left, this.top, this.right, this.bottom);
    }

    /** The same sizes as the platform's Insets. */
    public static InsetValues fromPlatform(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static InsetValues of(int left, int top, int right, int bottom) {
        // Returning NONE for zeros saves an allocation. equals still compares the fields, so
        // callers need not rely on identity.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new InsetValues(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetValues)) {
            return false;
        }
        InsetValues insets = (InsetValues) other;
        return left == insets.left && top == insets.top && right == insets.right && bottom == insets.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For (1, 2, 3, 4) this gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
