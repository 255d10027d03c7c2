/*
 * Remote interface, extending IInterface, for a measurement service. Most calls take a CallerInfo
 * alongside event bundles, user properties or names. The List-returning methods hand back query
 * results directly instead of through a callback, and exportBytes returns raw bytes for an event
 * and package.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IMeasurementService extends IInterface {
    void registerListener(ParcelableEvent event, CallerInfo callback);

    List queryEvents(Bundle params, CallerInfo callback);

    void storeEvent(Bundle params, CallerInfo callback);

    List getUserProperties(String packageName, String name, boolean includeInternal, CallerInfo callback);

    BundleParcelable getAppInstanceId(CallerInfo callback);

    void resetAnalyticsData(CallerInfo callback);

    void endSession(CallerInfo callback);

    void startSession(CallerInfo callback);

    void setMinimumSessionDuration(CallerInfo callback);

    void setConditionalUserProperty(PackInfo2 userProperty, CallerInfo callback);

    void setUserProperty(UserPropertyData userProperty, CallerInfo callback);

    byte[] exportBytes(ParcelableEvent event, String packageName);

    String getAppName(CallerInfo callback);

    void recordTimeEvent(long time, String category, String action, String label);

    void disconnect(CallerInfo callback);

    /**
     * Unlike getUserProperties, this variant takes an origin string and no CallerInfo.
     */
    List getUserPropertiesByName(String packageName, String name, String origin, boolean includeInternal);

    List getConditionalUserProperties(String packageName, String origin, String name);

    List getRecentUserProperties(String packageName, String origin, CallerInfo callback);

    void setUserId(CallerInfo callback);

    void flushEvents(CallerInfo callback);
}
