/*
 * Blocks the caller until a task finishes or a time limit passes, then turns the task's final
 * state into a normal return or an exception. A listener holding a latch is queued on the task and
 * runs on a single-thread continuation executor. The caller waits on that latch for 3000 ms on the
 * main thread and 4000 ms elsewhere.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    public static final ExecutorService CONTINUATION_EXECUTOR;

    static {
        AtomicLong atomicLong = new AtomicLong(1L);
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(atomicLong);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // One core and one maximum thread with an unbounded queue run continuations one at a time,
        // in order. With an unbounded queue, DiscardPolicy drops only tasks submitted after
        // shutdown, and it does so without throwing.
        ThreadPoolExecutor executorService = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), namedThreadFactory, discardPolicy);
        // The wrapper hides the ThreadPoolExecutor setters, so the pool cannot be reconfigured
        // through this reference.
        ExecutorService unconfigurableService = Executors.unconfigurableExecutorService(executorService);
        TimeUnit unit = TimeUnit.SECONDS;
        // A JVM shutdown hook hands the executor and a seconds unit to ExecutorShutdownRunnable.
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownRunnable(unconfigurableService, unit), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        CONTINUATION_EXECUTOR = unconfigurableService;
    }

    public static void awaitTask(final TaskImpl task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);

        LatchReleaseRunnable latchReleaseRunnable = new LatchReleaseRunnable(23, countDownLatch);
        TaskCompletionRunnable taskCompletionRunnable = new TaskCompletionRunnable(CONTINUATION_EXECUTOR, latchReleaseRunnable, new TaskImpl(), 0);
        // The listener is queued before start(), so it is already present when the task starts.
        task.listenerQueue.add(taskCompletionRunnable);
        task.start();

        Looper mainLooper = Looper.getMainLooper();
        Looper myLooper = Looper.myLooper();
        if (mainLooper == myLooper) {
            // The boolean that await returns on timeout is ignored; the task's state below decides
            // the outcome.
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }

        // States are checked in the order complete, canceled, failed. A task still unfinished
        // after the wait ends in TimeoutException. A successful result is read and discarded, so
        // this method returns nothing.
        if (task.isComplete()) {
            task.getResult();
        } else if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isFailed()) {
            Exception failureMessage = task.getFailureMessage();
            // The task's exception becomes the cause of an IllegalStateException.
            throw new IllegalStateException(failureMessage);
        } else {
            throw new TimeoutException();
        }
    }
}
