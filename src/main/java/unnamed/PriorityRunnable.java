/*
 * A Runnable base class that lowers the running thread's priority before calling the subclass's
 * execute.
 */
package unnamed;

public abstract class PriorityRunnable implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        // 10 is the background thread priority
        android.os.Process.setThreadPriority(10);
        execute();
    }
}
