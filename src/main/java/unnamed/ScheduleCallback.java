/*
 * ScheduleTask passes null on success and the caught exception on failure.
 */
package unnamed;

/**
 * Told when an event has been scheduled, with the failure if it could not be.
 */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
