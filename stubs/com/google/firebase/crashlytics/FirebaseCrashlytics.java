package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics (not served here): keeps what the app reports in this process
 * and writes it to logcat under the tag "FirebaseCrashlytics"; nothing is sent anywhere.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    final List<Throwable> recordedExceptions = Collections.synchronizedList(new ArrayList<>());
    final List<String> logMessages = Collections.synchronizedList(new ArrayList<>());
    final Map<String, Object> customKeys = Collections.synchronizedMap(new LinkedHashMap<>());

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Keeps a non-fatal exception; a null one is ignored with a warning, as the real library does. */
    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        recordedExceptions.add(throwable);
        Log.w(TAG, "Non-fatal exception recorded", throwable);
    }

    /** Keeps a breadcrumb message that would be attached to the next report. */
    public void log(String message) {
        logMessages.add(message);
        Log.d(TAG, String.valueOf(message));
    }

    public void setCustomKey(String key, boolean value) {
        customKeys.put(key, value);
    }
}
