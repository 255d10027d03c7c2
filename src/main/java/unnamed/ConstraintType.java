package unnamed;

/**
 * The conditions a constraint can name; their order fixes the ordinal values.
 */
public enum ConstraintType {
    NETWORK_UNMETERED, // Network not metered
    DEVICE_IDLE,       // Device idle
    DEVICE_CHARGING    // Device is charging
}
