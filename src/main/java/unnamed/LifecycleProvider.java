/*
 * Gives access to an owner's lifecycle handle through one getter.
 */
package unnamed;

/**
 * Has a lifecycle (androidx LifecycleOwner).
 */
public interface LifecycleProvider {
    LifecycleHandle getLifecycle();
}
