/*
 * Two list styles: BULLET or ORDERED.
 */
package unnamed;

public enum ListType {
    BULLET,
    ORDERED
}
