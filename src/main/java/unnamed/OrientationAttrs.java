/*
 * Holds a one-element attribute array containing android.R.attr.orientation, for reading that
 * attribute.
 */
package unnamed;

public abstract class OrientationAttrs {
   public static final int[] ORIENTATION_ATTRS = {android.R.attr.orientation};
}
