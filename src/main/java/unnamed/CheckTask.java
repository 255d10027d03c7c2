/*
 * Receives connectivity broadcasts and recomputes the connection state off the main thread,
 * storing the result on the shared monitor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Kind 1, the one ConnectivityMonitor builds: its receiver of connectivity broadcasts. Each one is
 * checked on the monitor's executor; a change is told to the listener on the main thread.
 */
public final class CheckTask extends BroadcastReceiver {
    public final int kind;
    public final ConnectivityMonitor monitor;

    public CheckTask(int kind, ConnectivityMonitor monitor) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityMonitor monitor = this.monitor;
        ConnectivityMonitor.EXECUTOR.execute(() -> {
            // The monitor's pending field keeps the last state seen. Comparing it with a fresh
            // check means repeated broadcasts with no real change never reach the listener.
            boolean wasConnected = monitor.pending;
            boolean connected = monitor.isNetworkConnected();
            monitor.pending = connected;
            if (wasConnected != connected) {
                // The result is posted to the main looper because the check itself runs on the
                // executor's thread.
                new Handler(Looper.getMainLooper()).post(() -> monitor.listener.onConnectivityChanged(connected));
            }
        });
    }
}
