/*
 * Immutable event record holding a timestamp, a type, an app, a device, and an optional log and
 * rollouts state, with value equality and a copy to a builder. type, app and device are
 * dereferenced without null checks in equals and hashCode, while log and rollouts may be null.
 */
package unnamed;

public final class SessionEvent extends EventBase {
    public final long timestamp;

    /**
     * Copies all six fields into a fresh Builder so a caller can change some and rebuild; stage is
     * set to 1 along with them.
     */
    public final Builder toBuilder() {
        Builder builder = new Builder();
        builder.timestamp = this.timestamp;
        builder.type = type;
        builder.app = app;
        builder.device = device;
        builder.log = log;
        builder.rollouts = rollouts;
        builder.stage = 1;
        return builder;
    }

    public final String type;
    public final AppInfo app;
    public final DeviceInfo device;
    public final LogInfo log;
    public final ListRolloutsState rollouts;

    public SessionEvent(long timestamp, String type, AppInfo app, DeviceInfo device, LogInfo log, ListRolloutsState rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof SessionEvent) {
                SessionEvent other = (SessionEvent) o;
                // The timestamp is compared first as a primitive. The nullable log and rollouts
                // count as equal when both are null.
                return this.timestamp == other.timestamp && this.type.equals(other.type) && this.app.equals(other.app) && this.device.equals(other.device)
                        && (this.log == null ? other.log == null : this.log.equals(other.log))
                        && (this.rollouts == null ? other.rollouts == null : this.rollouts.equals(other.rollouts));
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // Each step XORs the next field's hash into the running value and multiplies by the prime
        // 1000003. The long timestamp is first folded to 32 bits by XORing its high half into its
        // low half: 2^32+5 becomes 1^5 = 4.
        int hashCode = (((((int) (j ^ (j >>> 32)) ^ 1000003) * 1000003 ^ this.type.hashCode()) * 1000003
                ^ this.app.hashCode()) * 1000003 ^ this.device.hashCode()) * 1000003;
        LogInfo log = this.log;
        // A null log or rollouts adds 0, which matches equals treating two nulls as equal.
        int hashCode2 = (hashCode ^ (log == null ? 0 : log.hashCode())) * 1000003;
        ListRolloutsState rollouts = this.rollouts;
        return hashCode2 ^ (rollouts == null ? 0 : rollouts.hashCode());
    }

    @Override
    public final String toString() {
        long j = this.timestamp;
        String str = this.type;
        AppInfo app = this.app;
        DeviceInfo device = this.device;
        LogInfo log = this.log;
        ListRolloutsState rollouts = this.rollouts;
        // The text starts with Event{ rather than the class name.
        return "Event{timestamp=" + j + ", type=" + str + ", app=" + app + ", device=" + device + ", log=" + log + ", rollouts=" + rollouts + "}";

    }
}
