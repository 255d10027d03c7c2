/*
 * Restarts an activity when its stored theme id no longer matches the one read when this observer
 * was built, checking on every start and resume. The restart finishes the activity and relaunches
 * its own intent with both transitions set to 0, 0, so no animation plays.
 */
package com.zentano.terlauncher.organisation_objects;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.UUID;

import unnamed.AppPreferences;
import unnamed.FullLifecycleListener;
import unnamed.FullLifecycleListenerDefaults;
import unnamed.LifecycleHost;
import unnamed.RuntimeChecks;

public class RestartOnThemeChangedObserver implements FullLifecycleListener {
  public final WeakReference<Activity> activityRef;
  public UUID themeId;

  public RestartOnThemeChangedObserver(Activity activity) {
    this.activityRef = new WeakReference<>(activity);
    this.themeId = AppPreferences.themeId.get(activity);
  }

  @Override
  public void onStop(LifecycleHost owner) {
    FullLifecycleListenerDefaults.onStop(this, owner);
  }

  public final void restartIfThemeChanged() {
    final Activity it = this.activityRef.get();
    if (it != null) {
      UUID current = AppPreferences.themeId.get(it);
      if (!RuntimeChecks.areEqual(current, this.themeId)) {
        it.finish();
        it.overridePendingTransition(0, 0);
        it.startActivity(it.getIntent());
        it.overridePendingTransition(0, 0);
        // Clearing the reference makes later checks return early, so an onResume right after the
        // onStart that restarted cannot restart a second time.
        this.activityRef.clear();
      }
    }
  }

  @Override
  public void onResume(LifecycleHost owner) {
    this.restartIfThemeChanged();
  }

  @Override
  public void onDestroy(LifecycleHost owner) {
    this.activityRef.clear();
  }

  @Override
  public void onStart(LifecycleHost owner) {
    this.restartIfThemeChanged();
  }
}
