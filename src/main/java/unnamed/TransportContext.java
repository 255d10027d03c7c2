/*
 * An immutable value: withPriority derives a changed copy, and Builder assembles one field by
 * field.
 */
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
        // Keeps backendName and the same extras array, not a copy, and changes only the priority.
        return new TransportContext(backendName, extras, priority);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Collects a context's parts as they are read, then builds it. */
    public static final class Builder {
        public String backendName;
        public byte[] extras;
        public Object priority;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        /**
         * Fields never set stay null. Only backendName has a setter; extras and priority are
         * assigned directly.
         */
        public TransportContext build() {
            return new TransportContext(backendName, extras, priority);
        }
    }
}
