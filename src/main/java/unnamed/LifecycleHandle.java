package unnamed;

/**
 * A lifecycle that other classes keep a handle to; LifecycleStateRegistry is the one the app's
 * process-wide lifecycle uses.
 */
public interface LifecycleHandle {}
