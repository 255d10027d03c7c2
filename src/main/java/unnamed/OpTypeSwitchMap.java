/*
 * Maps OpType ordinals to the case numbers a switch uses: BYTE_STRING to 1, MESSAGE to 2 and slot
 * 6 to 3, leaving 0 in every other slot. Each assignment sits in its own try, so a
 * NoSuchFieldError skips only that entry.
 */
package unnamed;

public abstract class OpTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$OpType = new int[OpType.values().length];

    static {
        try {
            $SwitchMap$unnamed$OpType[OpType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OpType[OpType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OpType voidType = OpType.VOID;
            $SwitchMap$unnamed$OpType[6] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
