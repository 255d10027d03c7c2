/*
 * Runs one scheduling step: it looks up the context's backend name in the registry, persists the
 * event in the scheduler's event store, and reports to the callback.
 */
package unnamed;

/**
 * Schedules one event: fails it when its backend is unknown, else stores it for upload, then tells
 * the callback.
 */
public final class ScheduleTask implements Runnable {
    public final DefaultScheduler scheduler;
    public final TransportContext context;
    public final ScheduleCallback callback;
    public final TransportEventData event;
    public final int kind;

    public ScheduleTask(DefaultScheduler scheduler, TransportContext context, ScheduleCallback callback,
            TransportEventData event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // An unknown backend is turned into an exception, so it reaches the callback the same
            // way a store failure does.
            if (scheduler.backendRegistry.getBackend(context.backendName) == null) {
                throw new IllegalArgumentException("Transport backend '" + context.backendName + "' is not registered");
            }
            scheduler.eventStore.persist(context, event);
            callback.onSchedule(null);
        } catch (Exception e) {
            // Every Exception, including the unknown-backend one, goes to the callback rather than
            // out of run.
            callback.onSchedule(e);
        }
    }
}
