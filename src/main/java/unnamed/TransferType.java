/*
 * Two constants; as an enum, each value can travel in an intent extra as a Serializable.
 */
package unnamed;

/**
 * What the import and export screens move: worlds (Worlds/*.wld) or characters (Players/*.plr).
 * Passed between screens as the "transfer_type" extra.
 */
public enum TransferType {
    World,
    Character
}
