/*
 * A holder that wires the runtime's parts together, with all five references set once in the
 * constructor. The two clocks share a type, so which is which rests only on the order of the
 * constructor's arguments.
 */
package unnamed;

/**
 * The event transport's runtime: its two clocks, the scheduler events are handed to, and the
 * providers of its uploader and work initializer.
 */
public final class TransportRuntime {
    public final TexturesFeature eventClock;
    public final TexturesFeature uptimeClock;
    public final Object scheduler;
    public final Object uploader;
    public final Object initializer;

    public TransportRuntime(TexturesFeature eventClock, TexturesFeature uptimeClock, Object scheduler, Object uploader, Object initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
