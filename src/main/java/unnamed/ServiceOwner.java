/*
 * Mutable holder whose service field tasks read when they run.
 */
package unnamed;

/**
 * Holds the measurement service that CallbackTask's requests go to (null until one is bound).
 */
public class ServiceOwner {
    public MeasurementService service;
}
