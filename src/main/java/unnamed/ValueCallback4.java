/*
 * Abstract callback with one method, which takes a single untyped value and returns nothing.
 */
package unnamed;

public abstract class ValueCallback4 {
    public abstract void accept(Object value);
}
