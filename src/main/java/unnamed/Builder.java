/*
 * Plain mutable fields that start at their defaults (null references, timestamp 0 and stage 0)
 * until a copy sets stage to 1.
 */
package unnamed;

/**
 * Builder of a SessionEvent: its six fields, and stage (1 once it is copied from an event).
 */
public final class Builder {
    public long timestamp;
    public String type;
    public AppInfo app;
    public DeviceInfo device;
    public LogInfo log;
    public ListRolloutsState rollouts;
    public int stage;
}
