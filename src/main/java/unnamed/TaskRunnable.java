/*
 * Packs many small deferred actions into one Runnable. kind selects the action, and target and
 * argument are cast to whatever that action needs, so the creator must pair kind with matching
 * object types or run throws ClassCastException. The actions include serial execution,
 * lazy-provider completion, Crashlytics user-id and non-fatal logging, thread setup, future
 * completion, queue draining, job completion, delayed profile installation, a priority upload,
 * applying a typeface and scrolling a list. Each run performs exactly one case.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.zentano.terlauncher.ui.activities.PacksPageCompanion;
import com.zentano.terlauncher.ui.activities.ServerPacksActivity;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Used by kind 3. While the queue's values list is still null, the result is parked in
     * pendingProviders; otherwise its value is resolved and appended. Both branches hold the
     * queue's lock, so a concurrent switch from pending to values cannot lose the result.
     */
    private void addToQueue() {
        SquadCastCommunicationManager_Factory_Factory queue = (SquadCastCommunicationManager_Factory_Factory) this.target;
        ResultHolder result = (ResultHolder) this.argument;
        synchronized(queue) {
            if(queue.values == null) {
                queue.pendingProviders.add(result);
                return;
            }
            queue.values.add(result.get());
        }
    }

    /**
     * Used by kind 6. Sanitizes the string with a limit of 1024 and stores it as the user id,
     * marked as changed. If it equals the current value, the method returns early and no disk
     * write is queued. The write task is submitted after the lock is released.
     */
    private void setStringAndNotify() {
        CrashlyticsHolder holder = (CrashlyticsHolder) this.target;
        String value = (String) this.argument;
        MetaStore store = holder.core.metadata;
        store.getClass();
        String sanitized = Strings.sanitize(1024, value);
        AtomicMarkableReference userId = (AtomicMarkableReference) store.userId;
        synchronized(userId) {
            String current = (String) ((AtomicMarkableReference) store.userId).getReference();
            if((sanitized == null ? current == null : sanitized.equals(current))) {
                return;
            }
            ((AtomicMarkableReference) store.userId).set(sanitized, true);
        }
        ((WorkQueue) ((CrashlyticsWorkers) store.workers).diskWrite).submit(new IndexedRunnable(16, store));
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                SerialExecutor executor = (SerialExecutor) this.target;
                Runnable task = (Runnable) this.argument;
                executor.getClass();
                try {
                    task.run();
                }
                finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 1: {
                ActivityContext._access$addObserverForBackInvoker((Activity2) this.target, (OnBackPressedDispatcher) this.argument);
                return;
            }
            case 2: {
                SafeLazyProvider provider = (SafeLazyProvider) this.target;
                ResultHolder result = (ResultHolder) this.argument;
                // A second provide is rejected. Then the pending handler is taken and the delegate
                // is set together under the lock.
                if(provider.delegate != SafeLazyProvider.UNINITIALIZED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler subscriber;
                synchronized(provider) {
                    subscriber = provider.handler;
                    provider.handler = null;
                    provider.delegate = result;
                }
                // The handler is called outside the lock, so its code does not run while the
                // provider's monitor is held.
                subscriber.handle(result);
                return;
            }
            case 3: {
                this.addToQueue();
                return;
            }
            case 4: {
                ((CrashlyticsCore) this.target).setFlag((String) this.argument, Boolean.FALSE);
                return;
            }
            case 5: {
                CrashlyticsCore core = ((CrashlyticsHolder) this.target).core;
                Thread currentThread = Thread.currentThread();
                core.getClass();
                long timestamp = System.currentTimeMillis();
                Session session = core.session;
                // The event is persisted only when no session is active. Seconds come from integer
                // division, for example 12345 ms gives 12.
                if(session == null || !session.active.get()) {
                    long seconds = timestamp / 1000;
                    String sessionId = core.currentSessionId();
                    if(sessionId == null) {
                        // Without a session id, the throwable is dropped after a warning.
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    EventLogger logger = core.logger;
                    logger.getClass();
                    String message = "Persisting non-fatal event for session " + sessionId;
                    // Level 2 is Log.VERBOSE, so this line appears only when verbose logging is
                    // enabled for the tag.
                    if(Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", message, null);
                    }
                    logger.persistEvent((Throwable) this.argument, currentThread, sessionId, "error", seconds, false);
                }
                return;
            }
            case 6: {
                this.setStringAndNotify();
                return;
            }
            case 7: {
                NamedThreadFactory2 namedThreadFactory = (NamedThreadFactory2) this.target;
                // The priority and the optional StrictMode policy are applied on the running
                // thread before the wrapped runnable starts, so they cover all of its work.
                android.os.Process.setThreadPriority(namedThreadFactory.priority);
                StrictMode.ThreadPolicy policy = namedThreadFactory.threadPolicy;
                if(policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) this.argument).run();
                return;
            }
            case 8: {
                Callable callable = (Callable) this.target;
                FutureBase future = (TaskHolder) ((Holder) this.argument).future;
                try {
                    // Any Exception from call completes the future exceptionally instead of
                    // escaping run; Errors still propagate.
                    future.set(callable.call());
                }
                catch(Exception e) {
                    future.setException(e);
                }
                return;
            }
            case 9: {
                QueueHolder holder = (QueueHolder) this.target;
                Runnable r = (Runnable) this.argument;
                // offer fails when a bounded queue is full. That failure throws instead of
                // dropping the runnable, and drain runs only after a successful enqueue.
                if(!holder.tasks.offer(r)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                holder.drain();
                return;
            }
            case 10: {
                int jobId = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            }
            case 11: {
                Handler handler;
                ((ProfileInstallerInitializer) this.target).getClass();
                // From API 28 the handler is asynchronous, so its messages are not held back by
                // sync barriers. Older versions use a plain main-looper handler.
                if(Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.createAsyncHandler(Looper.getMainLooper());
                }
                else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Runs 5 to 6 seconds later.
                handler.postDelayed(new DelayedRunnable(((Context) this.argument), 1), ((long) new Random().nextInt(Math.max(1000, 1))) + 5000L);
                return;
            }
            case 12: {
                Tracker tracker = (Tracker) this.target;
                tracker.getClass();
                // Send failures are ignored; the latch is released either way.
                try {
                    MultiHolder transport = tracker.transport;
                    Priority priority = Priority.HIGHEST;
                    Request request = ((Request) transport.context).withPriority(priority);
                    // The request is raised to HIGHEST priority before it is uploaded.
                    ResourceBundle.getInstance().uploader.upload(request, 1);
                }
                catch(Exception ignored) {
                }
                ((CountDownLatch) this.argument).countDown();
                return;
            }
            case 13: {
                ((ViewHolderHost) this.target).applyTypeface(((Typeface) this.argument));
                return;
            }
            default: {
                // The list is scrolled to position 0 only when target is the SCROLL_TO_TOP action;
                // any other action does nothing.
                ScrollAction action = ScrollAction.SCROLL_TO_TOP;
                if((ScrollAction) this.target == action) {
                    PacksPageCompanion companion = ((ServerPacksActivity.PacksPage) null).companion;
                    ((ServerPacksActivity.PacksPage) this.argument).getBinding().list.l0(0);
                }
                return;
            }
        }
    }
}
