/*
 * A memberless Factory used as one shared INSTANCE; no other instance can be made.
 */
package unnamed;

/**
 * The Factory that FactoryHolder starts with.
 */
public final class DefaultFactory implements Factory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    private DefaultFactory() {
    }
}
