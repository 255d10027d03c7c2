package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Analytics (not served here): keeps logged events in this process and
 * writes them to logcat under the tag "FirebaseAnalytics"; nothing is sent anywhere.
 */
public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static volatile FirebaseAnalytics instance;

    final List<String> eventNames = Collections.synchronizedList(new ArrayList<>());
    final List<Bundle> eventParams = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    /** Keeps the event with a copy of its parameters (an empty bundle when none are given). */
    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        synchronized (this) {
            eventNames.add(name);
            eventParams.add(copy);
        }
        Log.i(TAG, "Logging event: " + name + ", params: " + copy);
    }
}
