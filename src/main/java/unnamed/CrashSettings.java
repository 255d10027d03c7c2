/*
 * An immutable snapshot of crash-report settings that holds for a limited time; isExpired compares
 * the stored expiry with a time the caller passes, so callers can tell whether the snapshot still
 * holds.
 */
package unnamed;

/**
 * Crash-report settings valid until expiresAt (ms), with the session limits, the feature flags and
 * the on-demand upload rate and back-off.
 */
public final class CrashSettings {
    public final long expiresAt;
    public final Object sessionData;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public CrashSettings(long expiresAt, Object sessionData, FeatureFlags featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAt = expiresAt;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }

    public final boolean isExpired(long now) {
        // The comparison is strict: with expiresAt 1000, a now of 1000 is not expired but 1001 is.
        // Both values must share one time base.
        return this.expiresAt < now;
    }
}
