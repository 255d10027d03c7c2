/*
 * Measurement queries in which each method returns nothing and delivers its answer through the
 * ResultCallback it is given.
 */
package unnamed;

/**
 * play-services-measurement's service as CallbackTask asks it: each request answers through the
 * given callback.
 */
public interface MeasurementService {
    void getCachedAppInstanceId(ResultCallback callback);

    void getGmpAppId(ResultCallback callback);

    void getCurrentScreenName(ResultCallback callback);

    void generateEventId(ResultCallback callback);

    void getCurrentScreenClass(ResultCallback callback);
}
