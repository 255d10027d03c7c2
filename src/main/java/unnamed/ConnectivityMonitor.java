/*
 * Watches network connectivity on behalf of a listener, handing its start and stop work to
 * AsyncTask's serial executor so those tasks run one at a time in submission order.
 * isNetworkConnected reads the active network from the ConnectivityManager that contextProvider
 * supplies.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.Executor;

public final class ConnectivityMonitor implements Dismissible2 {
    public final CheckTask checkTask = new CheckTask(1, this);
    public final Context appContext;
    public final ValueProvider contextProvider;
    public final ConnectivityListener listener;
    public static final Executor EXECUTOR = AsyncTask.SERIAL_EXECUTOR;
    public volatile boolean registered;
    public volatile boolean pending;

    public ConnectivityMonitor(Context context, ValueProvider provider, ConnectivityListener listener) {
        super();
        // Holds the application context rather than the context passed in.
        this.appContext = context.getApplicationContext();
        this.contextProvider = provider;
        this.listener = listener;
    }

    @Override
    public boolean isDismissed() {
        // Queues task kind 0 and returns true immediately, before that task has run.
        EXECUTOR.execute(new ConnectivityTask(this, 0));
        return true;
    }

    @Override
    public void dismiss() {
        // Queues task kind 1 on the same serial executor, so it runs only after every earlier
        // queued task.
        EXECUTOR.execute(new ConnectivityTask(this, 1));
    }

    public final boolean isNetworkConnected() {
        NetworkInfo networkInfo;
        try {
            ConnectivityManager cm = (ConnectivityManager) contextProvider.get();
            networkInfo = cm.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            // Level 5 is Log.WARN.
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to determine connectivity status when connectivity changed", e);
            }
            // If the lookup throws, the status counts as connected.
            return true;
        }
        // A null active network reads as disconnected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
