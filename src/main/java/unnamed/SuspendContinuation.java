/*
 * Continuation that keeps the suspended state of LauncherViewModel.handleSetupIntent: a step
 * label, saved objects, an intent and the last result.
 */
package unnamed;

import android.content.Intent;

public final class SuspendContinuation extends ScopedJob {
   public int label;
   
   public Object L$0;
   
   public LauncherViewModel p$0;
   
   public final LauncherViewModel this$0;
   
   public Object result;
   
   public Intent L$1;

   public SuspendContinuation(LauncherViewModel launcherViewModel, ScopedJob source) {
      super(source);
      this.this$0 = launcherViewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters handleSetupIntent with null arguments and this object as its continuation, after
      // recording the result and setting label's sign bit.
      return this.this$0.handleSetupIntent(null, null, this);
   }
}
