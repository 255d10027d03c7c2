/*
 * The default invoke only forwards to get and keeps nothing of its own, so each invocation asks
 * the provider again.
 */
package unnamed;

/**
 * Supplies an instance on each get (a DI provider); as a Function0 it can back a lazy value.
 */
public interface InstanceProvider extends AppCallback {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
