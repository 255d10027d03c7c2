/*
 * Holds state for a one-shot task: started, cancelled and done flags, a latch of count one, a
 * dispatch runnable bound to this object, and a single-thread executor. runAndWait runs the
 * runnable on the calling thread. If done is still unset afterwards, it blocks on the latch, so
 * whatever completes the work must count it down.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SerialTask {
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    /**
     * Marked volatile so a done flag set on another thread is seen by runAndWait without locking.
     */
    public volatile boolean done;
    public final CountDownLatch latch = new CountDownLatch(1);
    public final DispatchRunnable runnable = new DispatchRunnable(1, this);
    public TaskRunner callback;
    public final ExecutorService executor;

    public SerialTask(TaskRunner taskRunner) {
        this.callback = taskRunner;
        this.executor = Executors.newSingleThreadExecutor();
    }

    public final void runAndWait() {
        try {
            if (this.done) {
                return;
            }
            this.runnable.run();
            if (this.done) {
                return;
            }
            this.latch.await();
        } catch (Throwable th) {
            // Any throwable, including an InterruptedException from await, leaves unchanged. The
            // throw of the returned value is never reached because sneakyThrow throws it first.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
