/*
 * Sort keys for the pack list. Reordering the constants changes which comparator each one picks.
 */
package unnamed;

/**
 * Field the server pack list is sorted by; ResultFilterTask picks the comparator by ordinal.
 */
public enum SortType {
    NAME,
    DOWNLOADS,
    LATEST_UPDATE,
    BONUS,
    EASTER_EGG
}
