/*
 * Abstract subclass of StoreFoundation that adds no members of its own.
 */
package unnamed;

public abstract class BaseStore extends StoreFoundation {
}
