/*
 * The two states a button can be in: normal or pressed.
 */
package unnamed;

public enum ButtonState {
    Normal,
    Pressed
}
