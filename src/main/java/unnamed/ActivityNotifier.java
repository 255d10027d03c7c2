/*
 * Posts one notification under a fixed channel and id, built fresh by a callback on each show, and
 * takes it down in release. bind hands the notifier to an ActivityNotificationManager$bind$1
 * observer on the owner's lifecycle.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleOwner;

import com.zentano.terlauncher.organisation_objects.ActivityNotificationManager$bind$1;

/**
 * A screen's notification that is up only while the screen is stopped (the manager of
 * ActivityNotificationManager$bind$1). notificationBuilder fills the notification, which is
 * posted in channelId under notificationId.
 */
public final class ActivityNotifier {
    public final Context context;
    public final String channelId;
    public final int notificationId;
    public final NotificationManager notificationManager;
    public Callback notificationBuilder;
    public boolean bound;
    public boolean shown;

    public ActivityNotifier(Context context, String channelId, int notificationId) {
        // The application context is kept rather than the passed one, so the notifier doesn't keep
        // a passed activity alive. The system service is still looked up through the passed
        // context.
        this.context = context.getApplicationContext();
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Follows owner's lifecycle until it is destroyed; a bound notifier follows only its first owner. */
    public void bind(LifecycleOwner owner) {
        // The flag makes a second bind do nothing, so one notifier never gets two observers.
        if (!this.bound) {
            this.bound = true;
            owner.getLifecycle().addObserver(new ActivityNotificationManager$bind$1(this));
        }
    }

    public void show(Callback builder) {
        // A new builder is made on each call, so nothing from an earlier notification carries
        // over. Posting under the same id replaces a notification already up.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this.context, this.channelId);
        builder.invoke(notification);
        this.notificationManager.notify(this.notificationId, notification.build());
    }

    /** Takes down a notification that is up and forgets the builder. */
    public void release() {
        if (this.shown) {
            this.notificationManager.cancel(this.notificationId);
            // Cleared so that a second release cancels nothing.
            this.shown = false;
        }
        this.notificationBuilder = null;
    }
}
