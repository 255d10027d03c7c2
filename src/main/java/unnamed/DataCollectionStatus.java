package unnamed;

/**
 * firebase-sessions' data-collection status as a session's info carries it (SessionInfo); no
 * caller reads its parts.
 */
public final class DataCollectionStatus {
}
