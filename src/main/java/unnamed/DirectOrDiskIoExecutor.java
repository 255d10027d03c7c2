/*
 * An Executor whose behaviour is fixed by the mode number given at construction, so one instance
 * always dispatches the same way; execute returns before the task has run only on the disk-IO
 * path.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectOrDiskIoExecutor implements Executor {
    public final int mode;

    public DirectOrDiskIoExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Mode 0 hands the task to the shared task executor. Any other mode runs it synchronously
        // on the calling thread.
        switch (this.mode) {
            case 0:
                androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
