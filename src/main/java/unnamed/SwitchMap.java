/*
 * Static table that maps ordinals 1 to 4 to themselves and ordinal 0 to 5, so a switch on the
 * mapped value sees cases numbered 1 to 5.
 */
package unnamed;

// Lookup table used by switch statements over the five ordinals.
public abstract class SwitchMap {
    public static final int[] ordinalMap = new int[5];

    static {
        try {
            ordinalMap[1] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            ordinalMap[2] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            ordinalMap[3] = 3;
        } catch (NoSuchFieldError e) {}

        try {
            ordinalMap[4] = 4;
        } catch (NoSuchFieldError e) {}

        try {
            ordinalMap[0] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
