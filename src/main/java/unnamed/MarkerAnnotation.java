/*
 * Annotation type with no members. With no @Retention it is recorded in class files but is not
 * visible through reflection at runtime.
 */
package unnamed;

public @interface MarkerAnnotation {
}
