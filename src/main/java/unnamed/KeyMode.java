/*
 * Three key modes; declaration order fixes each constant's ordinal value.
 */
package unnamed;

public enum KeyMode {
    DEFAULT,
    SIGNED,
    FIXED
}
