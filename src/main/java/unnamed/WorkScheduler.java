package unnamed;

/**
 * Schedules the upload of a transport backend's stored events.
 */
public interface WorkScheduler {
}
