/*
 * Stores the target class for subclasses to read; the constructor does not reject null.
 */
package unnamed;

/**
 * Base of ClassTypeFactory: keeps the class that it is built for.
 */
public abstract class ClassAdapterBase {
    public final Class clazz;

    public ClassAdapterBase(Class clazz) {
        this.clazz = clazz;
    }
}
