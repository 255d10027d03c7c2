/*
 * Holds the constant NO_VALUE, which the static block sets to 0.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final int NO_VALUE;

    static {
        NO_VALUE = 0;
        new ThreadLocal<>();
    }
}
