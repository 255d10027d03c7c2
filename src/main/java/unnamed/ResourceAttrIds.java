/*
 * Holds static arrays of attribute ids; an id's position in its array is the index passed to
 * TypedArray getters after obtainStyledAttributes. Every array lists its ids in ascending order.
 * The arrays are final references, but their contents can still be changed by any caller.
 */
package unnamed;

public abstract class ResourceAttrIds {
    public static final int[] ThemeAttrs = {16843534, 2130969551};
    public static final int[] ShapeAttrs = {16843247, 16843248, 16843249, 2130968948, 2130969655, 2130969656};
    public static final int[] DimensionAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968941, 2130968942,
            2130968943, 2130968947, 2130969444, 2130969497};
    public static final int[] ItemTintAttrs = {2130969830};
    /**
     * Same ids as PreferenceBaseAttrs plus the single id in ItemTintAttrs, appended last, so the
     * shared indices 0 to 3 mean the same in both.
     */
    public static final int[] PreferenceAttrs = {16842930, 16843256, 2130969003, 2130969004, 2130969830};
    public static final int[] PreferenceBaseAttrs = {16842930, 16843256, 2130969003, 2130969004};
    public static final int[] ViewAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
            16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968622, 2130968624,
            2130968935, 2130968938, 2130968989, 2130968991, 2130969113, 2130969142, 2130969147, 2130969170, 2130969201,
            2130969212, 2130969458, 2130969486, 2130969550, 2130969567, 2130969587, 2130969654, 2130969777, 2130969843};
    public static final int[] ButtonAttrs = {16842994, 16843049, 16843050, 2130968623};
    public static final int[] CheckAttrs = {16843239, 2130969163, 2130969459};
    public static final int[] TextAttrs = {16843039, 16843040, 2130969360, 2130969365};
    public static final int[] SpinnerAttrs = {16842994, 16843062, 2130968617, 2130969387, 2130969547, 2130969575, 2130969826};
    /**
     * Starts with the three ids of ShapeAttrs, followed by its other three ids in later positions.
     */
    public static final int[] TabAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968948, 2130969655, 2130969656,
            2130969663, 2130969664};
    /**
     * Holds exactly the same ids as TabAttrs, but as a separate array, so changing one does not
     * change the other.
     */
    public static final int[] TabBarAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968948, 2130969655, 2130969656,
            2130969663, 2130969664};
}
