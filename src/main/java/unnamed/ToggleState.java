/*
 * An immutable wrapper around one boolean value, set at construction.
 */
package unnamed;

public final class ToggleState {
    public final boolean value;

    public ToggleState(boolean value) {
        this.value = value;
    }
}
