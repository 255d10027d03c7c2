package unnamed;

/**
 * When a shared flow starts and stops collecting its upstream (Platform kind 26 is "Eagerly").
 */
public interface StartStrategy {
}
