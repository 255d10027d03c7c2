package com.google.firebase.installations;

import java.util.UUID;

/**
 * Stand-in for Firebase Installations (Firebase is not served here): the installation is a random
 * id kept for the process; nothing is registered with a server.
 */
public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Installation a(Object container) {
        return Installation.INSTANCE;
    }

    /** This app installation's id. */
    public static final class Installation {
        static final Installation INSTANCE = new Installation();

        public final String id = UUID.randomUUID().toString();
    }
}
