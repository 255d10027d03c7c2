/*
 * Two constants naming an ascending or a descending order.
 */
package unnamed;

public enum SortOrder {
    ASCENDING,
    DESCENDING
}
