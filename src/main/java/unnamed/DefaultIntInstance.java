/*
 * Provides a shared DEFAULT instance, passing 4 to LambdaBase.
 */
package unnamed;

public final class DefaultIntInstance extends LambdaBase implements Marker2 {
    public static final DefaultIntInstance DEFAULT = new DefaultIntInstance(4);

    public DefaultIntInstance(int i) {
        super(i);
    }
}
