/*
 * Value object holding five optional session settings, each boxed so that null can mean "not set".
 * equals, hashCode and toString all cover the same five fields in the same order. Two instances
 * are therefore equal exactly when every field matches, nulls included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean flag, Double sampling, Integer timeout, Integer duration, Long updated) {
        sessionEnabled = flag;
        sessionSamplingRate = sampling;
        sessionRestartTimeout = timeout;
        cacheDuration = duration;
        cacheUpdatedTime = updated;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs other = (SessionConfigs) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so a null
        // field matches only another null field.
        if (!Intrinsics.areEqual(this.sessionEnabled, other.sessionEnabled) || !Intrinsics.areEqual(this.sessionSamplingRate, other.sessionSamplingRate) || !Intrinsics.areEqual(this.sessionRestartTimeout, other.sessionRestartTimeout) || !Intrinsics.areEqual(this.cacheDuration, other.cacheDuration) || !Intrinsics.areEqual(this.cacheUpdatedTime, other.cacheUpdatedTime)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Boolean bool = this.sessionEnabled;
        int i = 0;
        // Each null field contributes 0. The running total is multiplied by 31 before each
        // following field is added, and there is no multiply after the last field. For example,
        // all fields null gives 0, and only cacheUpdatedTime set gives that Long's hash alone.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.sessionSamplingRate;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.sessionRestartTimeout;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cacheDuration;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.cacheUpdatedTime;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, with null fields printed as null.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
