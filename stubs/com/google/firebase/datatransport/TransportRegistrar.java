package com.google.firebase.datatransport;

/**
 * Stand-in for Firebase's data transport registrar (Firebase is not served here): a, b and c build
 * the transport factory of the legacy, the current and the prioritized destination. Nothing here
 * sends events; a factory keeps its destination's name and the container it came from.
 */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static TransportFactory a(Object container) {
        return new TransportFactory("cct-legacy", container);
    }

    public static TransportFactory b(Object container) {
        return new TransportFactory("cct", container);
    }

    public static TransportFactory c(Object container) {
        return new TransportFactory("cct-priority", container);
    }

    /** The factory of one destination. */
    public static final class TransportFactory {
        public final String destination;
        public final Object container;

        TransportFactory(String destination, Object container) {
            this.destination = destination;
            this.container = container;
        }
    }
}
