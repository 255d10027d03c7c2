package unnamed;

/**
 * Two directions for a transfer: Export (ordinal 0) and Import (ordinal 1).
 */
public enum TransferDirection {
    Export,
    Import;

    TransferDirection() {
    }
}
