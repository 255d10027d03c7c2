/*
 * Callback that is given the picked option as an int.
 */
package unnamed;

/**
 * Receives the option picked by a click.
 */
public interface SelectionHandler {
    void select(int option);
}
