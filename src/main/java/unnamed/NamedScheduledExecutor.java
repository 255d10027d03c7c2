/*
 * A ScheduledThreadPoolExecutor whose constructor passes the core pool size and rejection handler
 * straight through. It also declares a static threadPriority constant of zero.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class NamedScheduledExecutor extends ScheduledThreadPoolExecutor {
    public static final int threadPriority = 0;

    public NamedScheduledExecutor(int corePoolSize, RejectedExecutionHandler rejectedHandler) {
        super(corePoolSize, rejectedHandler);
    }
}
