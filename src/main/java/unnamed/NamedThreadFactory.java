/*
 * ThreadFactory whose threads all share one name and run at low priority.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes background-priority threads that all carry the given name.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The Android priority is set inside the new thread, because setThreadPriority
                // without a thread id applies to the calling thread.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }
        }, this.name);
        // The Java-level priority is lowered as well.
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
