/*
 * Abstract DefaultsBase subclass that adds only the constant DEFAULT_VALUE, equal to 0.
 */
package unnamed;

public abstract class ZeroDefaults extends DefaultsBase {
    public static final int DEFAULT_VALUE = 0;
}
