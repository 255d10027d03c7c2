/*
 * A mutable pair of fields with no logic; callers read and write both directly.
 */
package unnamed;

/**
 * Whether it is night where the device is, as last worked out from its location, and when that
 * should be worked out again.
 */
public final class DaylightState {
    public boolean isNight;
    public long nextUpdate;
}
