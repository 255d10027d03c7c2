/*
 * Maps ResultCode positions to fixed case numbers from 1 to 7 for a switch over result codes; the
 * table is built once in the static initializer.
 */
package unnamed;

public abstract class ResultCodeSwitchMap {
    /**
     * Length follows the count in ResultCode.VALUES; any position not assigned below keeps 0,
     * which matches no case.
     */
    public static final int[] mapping = new int[ResultCode.VALUES.clone().length];

    static {
        try {
            // Indexed by position: position 3 gives case 1, and position 0 gives case 6.
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
