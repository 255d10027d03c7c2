/*
 * A single constant, so every filter value means the same thing.
 */
package unnamed;

/** Which packs the packs screen lists; all of them. */
public enum PackFilter {
    ALL
}
