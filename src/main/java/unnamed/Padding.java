/*
 * Four mutable insets that stay at zero until set.
 */
package unnamed;

/** Insets in pixels on each side. */
public final class Padding {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
