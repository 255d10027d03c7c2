/*
 * Seven constants; this enum defines only their names and their order, not how they are evaluated.
 */
package unnamed;

/**
 * Bitwise operators of the measurement script runtime, as BitwiseOperatorSwitchMap switches on them.
 */
public enum BitwiseOperatorByteArrayFactory {
    BITWISE_AND,
    BITWISE_LEFT_SHIFT,
    BITWISE_NOT,
    BITWISE_OR,
    BITWISE_RIGHT_SHIFT,
    BITWISE_UNSIGNED_RIGHT_SHIFT,
    BITWISE_XOR
}
