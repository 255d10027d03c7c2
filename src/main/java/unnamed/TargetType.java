/*
 * Three plain constants with no fields or behaviour of their own.
 */
package unnamed;

/** Which kind of armor set a pack's armor is remapped to: armor, mask (helmet) or vanity. */
public enum TargetType {
    ARMOR,
    MASK,
    VANITY
}
