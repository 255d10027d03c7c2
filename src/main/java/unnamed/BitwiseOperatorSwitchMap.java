/*
 * Maps each BitwiseOperatorByteArrayFactory constant to a fixed case number from 1 to 7, indexed
 * by the constant's ordinal. A switch over the enum can then branch on small ints that do not
 * change if the constants are reordered. The static initializer fills the table once, when the
 * class is first used.
 */
package unnamed;

public abstract class BitwiseOperatorSwitchMap {
    /**
     * Sized to the number of constants; any ordinal that is not assigned below keeps 0, which
     * matches none of the case numbers 1 to 7.
     */
    public static final int[] $SwitchMap$unnamed$BitwiseOperatorByteArrayFactory = new int[BitwiseOperatorByteArrayFactory.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // skips only its slot. For example, BITWISE_NOT always maps to 3 whatever its ordinal is.
        try {
            $SwitchMap$unnamed$BitwiseOperatorByteArrayFactory[BitwiseOperatorByteArrayFactory.BITWISE_AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BitwiseOperatorByteArrayFactory[BitwiseOperatorByteArrayFactory.BITWISE_LEFT_SHIFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BitwiseOperatorByteArrayFactory[BitwiseOperatorByteArrayFactory.BITWISE_NOT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BitwiseOperatorByteArrayFactory[BitwiseOperatorByteArrayFactory.BITWISE_OR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BitwiseOperatorByteArrayFactory[BitwiseOperatorByteArrayFactory.BITWISE_RIGHT_SHIFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BitwiseOperatorByteArrayFactory[BitwiseOperatorByteArrayFactory.BITWISE_UNSIGNED_RIGHT_SHIFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BitwiseOperatorByteArrayFactory[BitwiseOperatorByteArrayFactory.BITWISE_XOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
