/*
 * Process-wide singleton that counts started and resumed activities and turns those counts into
 * lifecycle events on its registry, which it also returns as its LifecycleHandle. The pause and
 * stop flags record whether the matching events have already gone out. Whether a resume event goes
 * out directly or only cancels a pending runnable depends on the pauseSent flag.
 */
package unnamed;

import android.os.Handler;

public final class ActivityLifecycleTracker implements LifecycleProvider {
   public static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();
   
   public int startedCount;
   
   public int resumedCount;
   
   public Handler handler;
   
   /**
    * Starts true, so the very first resume emits ON_RESUME directly instead of touching the
    * handler.
    */
   public boolean pauseSent = true;
   
   public boolean stopSent = true;
   
   public final LifecycleStateRegistry registry = new LifecycleStateRegistry(this);
   
   public final DispatchRunnable resumeRunnable = new DispatchRunnable(11, this);
   
   public final DispatchListener stopRunnable = new DispatchListener(29, this);

   public final void onActivityResumed() {
      ++resumedCount;
      // Only the transition from zero to one resumed activity matters; later resumes only raise
      // the count.
      if (resumedCount == 1) {
         if (pauseSent) {
            registry.handleEvent(LifecycleEvent.ON_RESUME);
            pauseSent = false;
         } else {
            // This branch needs handler already assigned, so it is checked before resumeRunnable
            // is removed from it.
            Handler handler = this.handler;
            NullChecks.checkNotNull(handler);
            handler.removeCallbacks(resumeRunnable);
         }
      }
   }

   @Override
   public final LifecycleHandle getLifecycle() {
      return registry;
   }
}
