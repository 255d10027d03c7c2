/*
 * Ties an ActivityNotifier to a host lifecycle: the notification is shown when the host stops and
 * cancelled when it starts again, with the shown flag pairing each show with one cancel. On
 * destroy the listener unregisters itself and releases the notifier.
 */
package com.zentano.terlauncher.organisation_objects;

import unnamed.ActivityNotifier;
import unnamed.Callback;
import unnamed.FullLifecycleListener;
import unnamed.FullLifecycleListenerDefaults;
import unnamed.LifecycleHost;
import unnamed.ObservedLifecycle;

public final class ActivityNotificationManager$bind$1 implements FullLifecycleListener {
  public final ActivityNotifier manager;

  @Override
  public void onResume(LifecycleHost owner) {
    FullLifecycleListenerDefaults.onResume(this, owner);
  }

  @Override
  public void onDestroy(LifecycleHost owner) {
    ((ObservedLifecycle)owner.lifecycle()).observers.remove(this);
    this.manager.release();
    this.manager.bound = false;
  }

  @Override
  public void onStop(LifecycleHost owner) {
    ActivityNotifier notifier = this.manager;
    // shown becomes true even when no builder is set, so the next onStart still cancels
    // notificationId.
    if (!notifier.shown) {
      Callback builder = notifier.notificationBuilder;
      if (builder != null) {
        notifier.show(builder);
      }

      this.manager.shown = true;
    }
  }

  @Override
  public void onStart(LifecycleHost owner) {
    ActivityNotifier notifier = this.manager;
    if (notifier.shown) {
      notifier.notificationManager.cancel(notifier.notificationId);
      this.manager.shown = false;
    }
  }

  public ActivityNotificationManager$bind$1(ActivityNotifier manager) {
    this.manager = manager;
  }
}
