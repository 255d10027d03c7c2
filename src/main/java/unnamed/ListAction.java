/*
 * A plain two-value enum with no data of its own.
 */
package unnamed;

/**
 * What the server pack list does when a new result arrives: nothing, or scroll back to its top
 * (after a new sort order).
 */
public enum ListAction {
    DO_NOTHING,
    SCROLL_TO_TOP
}
