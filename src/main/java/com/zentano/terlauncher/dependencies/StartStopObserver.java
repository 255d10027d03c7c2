/*
 * Re-runs dependency injection on an activity each time it resumes, passing the activity's
 * dependencies and its content root view to DependencyInjector, and holds the activity only
 * weakly.
 */
package com.zentano.terlauncher.dependencies;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zentano.terlauncher.interfaces.IDependencyInjectable;

import java.lang.ref.WeakReference;

public final class StartStopObserver<T extends AppCompatActivity & IDependencyInjectable> implements DefaultLifecycleObserver {
    // Weak so the observer does not keep the activity alive
    public final WeakReference<T> activityRef;

    public StartStopObserver(T activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // This is null once the activity is collected or onDestroy has cleared the reference, so
        // injection is skipped.
        T activity = activityRef.get();
        if (activity != null) {
            DependencyInjector.inject(activity.getDependencies(), activity.findViewById(android.R.id.content));
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Clearing makes any later onResume see null.
        activityRef.clear();
    }
}
