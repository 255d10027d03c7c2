/*
 * Adds nothing to ClassAdapterBase beyond passing the given Class up.
 */
package unnamed;

public final class ClassTypeFactory extends ClassAdapterBase {
    public ClassTypeFactory(Class clazz) {
        super(clazz);
    }
}
