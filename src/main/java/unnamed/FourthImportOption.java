/*
 * Carries only the ValueHandler that receives this pending pick request's result; it is set once,
 * in the constructor.
 */
package unnamed;

/**
 * The fourth kind of pending pick request of the import-source screen.
 */
public final class FourthImportOption implements ImportOption {
    public final ValueHandler callback;

    public FourthImportOption(ValueHandler callback) {
        this.callback = callback;
    }
}
