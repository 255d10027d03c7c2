/*
 * Enumerates two modes, None and Armor, with no other state.
 */
package unnamed;

public enum ArmorMode {
    None,
    Armor
}
