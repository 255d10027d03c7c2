/*
 * The container argument lets the creator request each dependency it declared.
 */
package unnamed;

/**
 * Builds a registered component from the container that supplies its dependencies.
 */
public interface ComponentCreator {
    Object createComponent(MultiHolder container);
}
