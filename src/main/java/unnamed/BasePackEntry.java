/*
 * Abstract BaseStore subclass with no members of its own beyond a no-arg constructor.
 */
package unnamed;

public abstract class BasePackEntry extends BaseStore {
    public BasePackEntry() {
    }

}
