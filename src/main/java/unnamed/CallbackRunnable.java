/*
 * Reads the dispatcher's listener under its lock, then invokes it.
 */
package unnamed;

/**
 * Runs the cancel callback of a TaskDispatcher of type 0.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final TaskDispatcher dispatcher;

    public CallbackRunnable(int kind, TaskDispatcher dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        Action action;
        synchronized (this.dispatcher.lock) {
            action = (Action) this.dispatcher.listener;
        }
        // The action runs after the lock is released, so it never runs while the lock is held;
        // with no listener set, run does nothing.
        if (action != null) {
            action.invoke();
        }
    }
}
