/*
 * Both kinds run on the monitor's serial executor, so register and unregister happen one at a time
 * and the registered flag sees them in order.
 */
package unnamed;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

/**
 * A ConnectivityMonitor's work on its serial executor: kind 0 reads the current connectivity and
 * registers the monitor's receiver for connectivity broadcasts, kind 1 unregisters it.
 */
public final class ConnectivityTask implements Runnable {
    public final ConnectivityMonitor monitor;
    public final int kind;

    public ConnectivityTask(ConnectivityMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ConnectivityMonitor monitor = this.monitor;
        // Any kind other than 0 unregisters.
        switch (this.kind) {
            case 0:
                // pending holds the last connectivity seen, compared on each broadcast.
                monitor.pending = monitor.isNetworkConnected();
                try {
                    monitor.appContext.registerReceiver(monitor.checkTask, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                    // The flag is set only after registration succeeds.
                    monitor.registered = true;
                } catch (SecurityException e) {
                    // Without the network state permission nothing is registered.
                    if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                        Log.w("ConnectivityMonitor", "Failed to register", e);
                    }
                    monitor.registered = false;
                }
                return;
            default:
                // Unregistering a receiver that was never registered throws, so this check covers
                // the case where registration failed or unregister already ran.
                if (!monitor.registered) {
                    return;
                }
                // Clearing the flag first leaves it false even if unregisterReceiver throws.
                monitor.registered = false;
                monitor.appContext.unregisterReceiver(monitor.checkTask);
        }
    }
}
