package unnamed;

/**
 * The providers the transport uploader is made from: context, backend registry, event store, work
 * scheduler, executor, guard and clock.
 */
public final class ProviderSource {
    public final Object context;
    public final Object backendRegistry;
    public final Object eventStore;
    public final Object workScheduler;
    public final Object executor;
    public final Object guard;
    public final Object clock;

    public ProviderSource(Object context, Object backendRegistry, Object eventStore, Object workScheduler, Object executor, Object guard, Object clock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
    }
}
