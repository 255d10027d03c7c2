/*
 * Annotation type with no elements, usable only as a marker.
 */
package unnamed;

public @interface EmptyMarker {}
