/*
 * Immutable value object for one logged event. It carries wall-clock and uptime times in
 * milliseconds, an optional event code, compliance data, a source extension as raw bytes or as
 * JSON text, a timezone offset, network info and experiment ids. equals, hashCode and toString
 * cover all nine fields, and the byte array is compared, hashed and printed by content through
 * Arrays rather than by reference.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final Integer eventCode;
    public final long eventTimeMs;
    public final long eventUptimeMs;
    public final ComplianceData complianceData;
    public final ExperimentIds experimentIds;
    public final NetworkInfo2 networkConnectionInfo;
    /**
     * The constructor stores the given array itself, not a copy, so later writes to it show
     * through here.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;

    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkInfo2 networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final String toString() {
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LogEvent)) {
            return false;
        }
        LogEvent logEvent = (LogEvent) other;
        // Primitive times are compared with ==. Each reference field is null-safe, so two nulls
        // match. The byte arrays match when both are null or they hold the same bytes in the same
        // order.
        return this.eventTimeMs == logEvent.eventTimeMs
                && (this.eventCode != null ? this.eventCode.equals(logEvent.eventCode) : logEvent.eventCode == null)
                && (this.complianceData != null ? this.complianceData.equals(logEvent.complianceData) : logEvent.complianceData == null)
                && this.eventUptimeMs == logEvent.eventUptimeMs
                && Arrays.equals(this.sourceExtension, logEvent.sourceExtension)
                && (this.sourceExtensionJsonProto3 != null ? this.sourceExtensionJsonProto3.equals(logEvent.sourceExtensionJsonProto3) : logEvent.sourceExtensionJsonProto3 == null)
                && this.timezoneOffsetSeconds == logEvent.timezoneOffsetSeconds
                && (this.networkConnectionInfo != null ? this.networkConnectionInfo.equals(logEvent.networkConnectionInfo) : logEvent.networkConnectionInfo == null)
                && (this.experimentIds != null ? this.experimentIds.equals(logEvent.experimentIds) : logEvent.experimentIds == null);
    }

    @Override
    public final int hashCode() {
        long timeMs = this.eventTimeMs;
        // Each long is folded to 32 bits by XORing its high half into its low half: 0x1_0000_0002
        // gives 2 ^ 1 = 3. The seed XORs that fold with 1000003 and multiplies by 1000003. Each
        // later field is XORed in and the result multiplied by 1000003 again, wrapping on int
        // overflow.
        int hash = (((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003;
        Integer code = this.eventCode;
        // A null field contributes 0, in line with equals treating two nulls as equal.
        int codeHash = (hash ^ (code == null ? 0 : code.hashCode())) * 1000003;
        ComplianceData compliance = this.complianceData;
        int complianceHash = (codeHash ^ (compliance == null ? 0 : compliance.hashCode())) * 1000003;
        long uptimeMs = this.eventUptimeMs;
        // Arrays.hashCode hashes the bytes by content and returns 0 for a null array, so any
        // arrays that Arrays.equals accepts hash alike.
        int extensionHash = (((complianceHash ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        int jsonHash = (extensionHash ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offsetSeconds = this.timezoneOffsetSeconds;
        NetworkInfo2 networkInfo = this.networkConnectionInfo;
        int networkHash = (((jsonHash ^ ((int) (offsetSeconds ^ (offsetSeconds >>> 32)))) * 1000003) ^ (networkInfo == null ? 0 : networkInfo.hashCode())) * 1000003;
        ExperimentIds ids = this.experimentIds;
        // The last field is XORed in without a final multiply. Fields are mixed in the same order
        // equals checks them.
        return networkHash ^ (ids != null ? ids.hashCode() : 0);
    }
}
