package com.google.firebase.sessions;

import java.util.UUID;

/**
 * Stand-in for Firebase Sessions (Firebase is not served here). Every component it is asked for
 * is the one session of this process, with its id and start time; nothing is sent anywhere.
 */
public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Session a(Object container) {
        return Session.CURRENT;
    }

    public static Session b(Object container) {
        return Session.CURRENT;
    }

    public static Session c(Object container) {
        return Session.CURRENT;
    }

    public static Session d(Object container) {
        return Session.CURRENT;
    }

    public static Session e(Object container) {
        return Session.CURRENT;
    }

    public static Session f(Object container) {
        return Session.CURRENT;
    }

    /** The session of this process. */
    public static final class Session {
        static final Session CURRENT = new Session();

        public final String sessionId = UUID.randomUUID().toString().replace("-", "");
        public final long startedAtMillis = System.currentTimeMillis();
    }
}
