/*
 * Shared stateless PackIcon whose invoke returns null for any context.
 */
package unnamed;

/**
 * Icon of a pack folder that holds no Icon file: shows nothing.
 */
public final class NoIconSource implements PackIcon {
    public static final NoIconSource INSTANCE = new NoIconSource();

    private NoIconSource() {
    }

    @Override
    public final Object invoke(Object context) {
        return null;
    }
}
