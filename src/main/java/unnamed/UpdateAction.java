/*
 * An enum with two constants and no fields or methods.
 */
package unnamed;

public enum UpdateAction {
    UPDATE,
    FIX
}
