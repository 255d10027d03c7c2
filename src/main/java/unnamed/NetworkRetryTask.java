/*
 * A Runnable that carries out one upload attempt for its owner. It first runs a guarded step on
 * the owner's event cache. It then checks the active network and either uploads now or hands a
 * reschedule task to the same guard. A GuardException schedules the target again with the attempt
 * count raised by one. The finish callback runs however the method exits.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkRetryTask implements Runnable {
    public final ColorSupplier owner;
    public final UploadTarget callback;
    public final int attempt;
    public final Runnable onFinish;

    public NetworkRetryTask(ColorSupplier colorSupplier, UploadTarget target, int attempt, Runnable runnable) {
        this.owner = colorSupplier;
        this.callback = target;
        this.attempt = attempt;
        this.onFinish = runnable;
    }

    @Override
    public final void run() {
        ColorSupplier colorSupplier = this.owner;
        Marker guard = colorSupplier.guard;
        try {
            EventCache eventCache = colorSupplier.eventCache;
            LatchReleaseRunnable latchReleaseRunnable = new LatchReleaseRunnable(21, eventCache);
            ((MarkerImpl) guard).runGuarded(latchReleaseRunnable);
            Context context = colorSupplier.context;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            boolean connected = false;
            // getActiveNetworkInfo returns null when there is no active network. In that case
            // connected stays false and the task reschedules.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                connected = activeNetworkInfo.isConnected();
            }
            if (connected) {
                this.owner.upload(this.callback, this.attempt);
            } else {
                ColorSupplier colorSupplier2 = this.owner;
                ((MarkerImpl) guard).runGuarded(new RescheduleTask(colorSupplier2, this.callback, this.attempt));
            }
        } catch (GuardException e) {
            // For example, a failure on attempt 2 schedules attempt 3, passing false as the third
            // argument.
            this.owner.scheduler.schedule(this.callback, this.attempt + 1, false);
        } finally {
            // This sits in finally so onFinish runs after an upload, a reschedule, a caught
            // GuardException or any other exception.
            this.onFinish.run();
        }
    }
}
