/*
 * Holds three two-element arrays of integer attribute ids, each filled once in the static
 * initializer.
 */
package unnamed;

public abstract class AttrIds {

	public static final int[] iconAttrs;
	public static final int[] tintAttrs;
	public static final int[] tintAttrsAlt;

	static {
		iconAttrs = new int[] { 2130969749, 2130969750 };
		tintAttrs = new int[] { 2130969448, 2130969512 };
		tintAttrsAlt = new int[] { 2130969448, 2130969512 };
	}

}
