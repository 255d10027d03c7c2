/*
 * A stateless MarkerKind exposed as one shared instance; it adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyMarker implements MarkerKind {
    public static final EmptyMarker instance = new EmptyMarker();
}
