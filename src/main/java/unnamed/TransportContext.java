package unnamed;

/**
 * Where an event goes: the backend's name, its extras and the priority to send it with.
 */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Object priority;

    public TransportContext(String backendName, byte[] extras, Object priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public TransportContext withPriority(Object priority) {
        return new TransportContext(backendName, extras, priority);
    }
}
