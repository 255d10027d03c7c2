/*
 * A single-method contract, so a lambda can stand in for the back action passed on.
 */
package unnamed;

/**
 * Handles a back gesture that a BackCallbackAdapter of kind 0 passes on.
 */
public interface BackHandler {
    void handleBack();
}
