/*
 * A single callback handed a setting's new value typed as Object.
 */
package unnamed;

/**
 * Receives a setting's new value.
 */
public interface PreferenceConsumer {
    void update(Object value);
}
