/*
 * Creates threads from the platform's default factory, wrapping each task in a TaskRunnable that
 * receives this factory, whose fields hold the given priority and StrictMode policy. Each thread
 * is named from the prefix and a counter shared by all threads this factory creates.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {

    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String namePrefix;

    public final int priority;

    public final StrictMode.ThreadPolicy threadPolicy;

    /**
     * Starts at zero and is read with getAndIncrement, so concurrent calls each get a distinct
     * number.
     */
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory2(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable r) {
        r = new TaskRunnable(this, 7, r);
        Thread thread = defaultFactory.newThread(r);
        // A prefix of "Io" names threads "Io Thread #0", "Io Thread #1" and so on; Locale.ROOT
        // keeps the digits the same on every device locale.
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCount.getAndIncrement()));
        return thread;
    }
}
