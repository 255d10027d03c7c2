/*
 * schedule keeps at most one pending upload per backend name, posting it on a handler thread that
 * starts on first use. A task removes its own entry just before it runs. So isScheduled is false
 * while the upload runs, and the upload can schedule the next attempt itself.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

/**
 * Schedules the upload of stored events per backend, retrying with a back-off that doubles with
 * each attempt (30 s, 60 s, 120 s ... at most one day); a newer schedule for a backend replaces
 * the pending one.
 */
public final class TransportWorkScheduler implements WorkScheduler {
    private static final long BASE_DELAY_MS = 30_000L;
    private static final long MAX_DELAY_MS = 86_400_000L;
    public final Context context;
    public final Object eventStore;
    public final TexturesFeature clock;
    private final HashMap pending = new HashMap();
    private Handler handler;

    public TransportWorkScheduler(Context context, Object eventStore, TexturesFeature clock) {
        this.context = context;
        this.eventStore = eventStore;
        this.clock = clock;
    }

    public static long delayFor(int attempt) {
        // The shift is clamped to 0..20, so a negative attempt waits 30 s and a large one can't
        // wrap the long. Attempt 11 gives 61,440,000 ms; attempt 12 would give 122,880,000 ms and
        // is cut to one day.
        long delay = BASE_DELAY_MS << Math.min(Math.max(attempt, 0), 20);
        return Math.min(delay, MAX_DELAY_MS);
    }

    /**
     * Runs upload for backendName after the back-off of this attempt.
     */
    public final synchronized void schedule(final String backendName, int attempt, final Runnable upload) {
        if (this.handler == null) {
            HandlerThread thread = new HandlerThread("TransportWorkScheduler");
            thread.start();
            this.handler = new Handler(thread.getLooper());
        }
        // The old task leaves both the map and the handler's queue, so only the newest schedule
        // for a backend runs.
        Runnable previous = (Runnable) this.pending.remove(backendName);
        if (previous != null) {
            this.handler.removeCallbacks(previous);
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (TransportWorkScheduler.this) {
                    pending.remove(backendName);
                }
                upload.run();
            }
        };
        this.pending.put(backendName, task);
        this.handler.postDelayed(task, delayFor(attempt));
    }

    public final synchronized boolean isScheduled(String backendName) {
        return this.pending.containsKey(backendName);
    }
}
