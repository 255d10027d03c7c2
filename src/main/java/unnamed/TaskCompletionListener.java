/*
 * Completion callback that routes a task outcome to a TaskCallback: an exception goes to
 * onFailure, otherwise onSuccess receives the preset result. When awaitCompletion is set, it first
 * starts a TaskRunnable on a new thread. It then waits on a latch shared with that runnable for at
 * most two seconds before reporting success. Any throwable raised along the way is rethrown
 * unchanged.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskCompletionListener implements OnCompleteListener {
   public final Task task;
   public final TaskCallback callback;
   public final boolean awaitCompletion;
   public final TaskResult result;

   public TaskCompletionListener(Task task, TaskCallback callback, boolean awaitCompletion, TaskResult result) {
      this.task = task;
      this.callback = callback;
      this.awaitCompletion = awaitCompletion;
      this.result = result;
   }

   @Override
   public final void onComplete(Exception exception) {
      try {
         Task task = this.task;
         // Fails with NullPointerException here if task is null, before either callback runs.
         task.getClass();

         TaskCallback callback = this.callback;
         if (exception != null) {
            callback.onFailure(exception);
         } else {
            if (this.awaitCompletion) {
               // onSuccess runs whether the latch is released or the wait times out.
               CountDownLatch latch = new CountDownLatch(1);
               new Thread(new TaskRunnable(task, 12, latch)).start();

               TimeUnit timeoutUnit = TimeUnit.SECONDS;
               ExecutorService awaiter = TaskAwaiter.CONTINUATION_EXECUTOR;
               boolean interrupted = false;

               // Waits up to two seconds without giving up on interrupts, then restores the interrupt flag
               try {
                  long timeoutDuration = timeoutUnit.toNanos(2L);
                  // Absolute deadline on the System.nanoTime clock; each retry waits only for what
                  // remains of it.
                  long startMillis = System.nanoTime() + timeoutDuration;

                  while (true) {
                     try {
                        latch.await(timeoutDuration, TimeUnit.NANOSECONDS);
                        break;
                     } catch (InterruptedException e) {
                        // Example: if interrupted after 0.5 s, the next await gets about 1.5 s. If
                        // the deadline has already passed, the value is zero or negative and await
                        // returns at once.
                        timeoutDuration = startMillis - System.nanoTime();
                        interrupted = true;
                     }
                  }
               } finally {
                  if (interrupted) {
                     Thread.currentThread().interrupt();
                  }
               }
            }

            callback.onSuccess(this.result);
         }
      } catch (Throwable error) {
         // Checked exceptions pass through unwrapped and undeclared.
         throw rethrow(error);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
      throw (T) e;
   }
}
