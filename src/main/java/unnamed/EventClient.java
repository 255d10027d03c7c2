/*
 * Supplies a client chosen by kind each time invoke runs. The Firebase clients come from their
 * getInstance calls, and the log comes from the component's lazy value.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Provider of the app-wide places that events are reported to, picked by kind: 0 and 5 the
 * analytics client, 1 and 6 crash reporting, any other kind the user-visible log.
 */
public final class EventClient implements AppCallback {
    public final SupplierHolder holder;
    public final int kind;

    public EventClient(SupplierHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 5:
                return FirebaseAnalytics.getInstance(holder.getComponent().context);
            case 1:
            case 6:
                return FirebaseCrashlytics.getInstance();
            default:
                // Any kind not listed, including negative ones, falls through to the user-visible
                // logger.
                return holder.getComponent().userVisibleLogger.getValue();
        }
    }
}
