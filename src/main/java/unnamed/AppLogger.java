/*
 * A stateless singleton whose private constructor makes INSTANCE the only object.
 */
package unnamed;

/**
 * The licensing policy's logger instance.
 */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }
}
