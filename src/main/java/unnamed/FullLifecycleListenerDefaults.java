/*
 * Holds the empty bodies that FullLifecycleListener's defaults call, one per event; each ignores
 * the listener and host it is given. The private constructor keeps the class from being
 * instantiated. A listener changes how an event is handled only by overriding the interface
 * method.
 */
package unnamed;

/** The bodies of FullLifecycleListener's default methods: an event nobody overrides does nothing. */
public final class FullLifecycleListenerDefaults {
    private FullLifecycleListenerDefaults() {
    }

    public static void onCreate(FullLifecycleListener listener, LifecycleHost owner) {
    }

    public static void onStart(FullLifecycleListener listener, LifecycleHost owner) {
    }

    public static void onResume(FullLifecycleListener listener, LifecycleHost owner) {
    }

    public static void onPause(FullLifecycleListener listener, LifecycleHost owner) {
    }

    public static void onStop(FullLifecycleListener listener, LifecycleHost owner) {
    }

    public static void onDestroy(FullLifecycleListener listener, LifecycleHost owner) {
    }
}
