/*
 * Declares a single accessor that returns a Class object from its implementer.
 */
package unnamed;

public interface ClassProvider {
    Class getTargetClass();
}
