/*
 * Thread factory that gives each thread it creates the same fixed name and the daemon flag chosen
 * at construction; daemon threads do not keep the JVM running.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import kotlin.jvm.internal.Intrinsics;

public final class DaemonThreadFactory implements ThreadFactory
{
    public final String threadName;
    public final boolean daemon;
    
    @Override
    public final Thread newThread(final Runnable target) {
        final String threadName = this.threadName;
        // A null name throws here, before any thread is created.
        Intrinsics.checkNotNullParameter(threadName, "$name");
        final Thread thread = new Thread(target, threadName);
        thread.setDaemon(this.daemon);
        return thread;
    }
    
    public DaemonThreadFactory(final String threadName, final boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }
}
