/*
 * Keeps the collaborators that event scheduling needs, each passed in once through the constructor
 * and final afterwards. No scheduling logic runs here, so callers reach the executor, the store
 * and the work scheduler through these fields.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Schedules events on its executor: each is stored in the event store and an upload is scheduled.
 */
public final class DefaultScheduler {
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final Marker guard;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler,
            EventStore eventStore, Marker guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
