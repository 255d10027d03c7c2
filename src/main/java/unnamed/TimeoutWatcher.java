/*
 * Background thread that finishes a client if nothing counts down its latch within the timeout.
 * The constructor starts the thread itself. The client is held through a weak reference, so a
 * client that has been collected is skipped. An interrupt during the wait is handled the same way
 * as a timeout.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatcher extends Thread {
    public final WeakReference ownerRef;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean timedOut;

    public TimeoutWatcher(WatchedClient client, long timeoutMillis) {
        this.ownerRef = new WeakReference(client);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        start();
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        WeakReference weakReference = this.ownerRef;
        try {
            // await returns true only when the latch reached zero before the timeout ran out, and
            // in that case the client is left alone.
            if (this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                return;
            }
            WatchedClient client = (WatchedClient) weakReference.get();
            if (client == null) {
                return;
            }
            client.finish();
            this.timedOut = true;
        } catch (InterruptedException unused) {
            WatchedClient client = (WatchedClient) weakReference.get();
            if (client == null) {
                return;
            }
            client.finish();
            this.timedOut = true;
        }
    }
}
