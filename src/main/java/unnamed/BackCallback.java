/*
 * A single-method contract, so a lambda can serve as the back action.
 */
package unnamed;

/** Handles a back press for a dialog shown over a screen. */
public interface BackCallback {
    void handleBack();
}
