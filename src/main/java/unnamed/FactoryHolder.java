/*
 * Holds one replaceable process-wide Factory, initially DefaultFactory, next to a shared lock
 * object.
 */
package unnamed;

public abstract class FactoryHolder {

    public static volatile Factory instance = DefaultFactory.INSTANCE;

    public static final Object lock = new Object();
}
