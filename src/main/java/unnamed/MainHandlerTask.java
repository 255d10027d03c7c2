/*
 * Service component that creates a handler on the main looper on demand and owns a pause tracker,
 * an event dispatcher and a task scheduler, each given this instance when constructed. isSkipped
 * always returns false.
 */
package unnamed;

import android.os.Looper;

public final class MainHandlerTask extends ServiceComponent {
    public LooperHandler mainHandler;
    public boolean enabled = true;
    public final PauseTracker pauser = new PauseTracker(this);
    public final EventDispatcher dispatcher = new EventDispatcher(this);
    public final TaskScheduler scheduler = new TaskScheduler(this);

    public MainHandlerTask(ServiceHost parent) {
        super(parent);
    }

    @Override
    public final boolean isSkipped() {
        return false;
    }

    /**
     * checkInitialized runs first, and the handler is created only on the first call and reused
     * afterwards.
     */
    public final void ensureMainHandler() {
        checkInitialized();
        if (this.mainHandler == null) {
            this.mainHandler = new LooperHandler(Looper.getMainLooper(), 2);
        }
    }
}
