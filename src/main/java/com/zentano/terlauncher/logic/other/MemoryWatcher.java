/*
 * Each call wraps the memory-state text in a new exception and records it. Every report therefore
 * carries its own stack trace, and the app keeps running.
 */
package com.zentano.terlauncher.logic.other;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Reports low memory to Crashlytics: a non-fatal LowOnMemoryException carrying the memory state. */
public final class MemoryWatcher {
    private MemoryWatcher() {
    }

    public static void reportLowMemory(String memoryState) {
        FirebaseCrashlytics.getInstance().recordException(new MemoryWatcher$LowOnMemoryException(memoryState));
    }
}
