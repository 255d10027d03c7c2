/*
 * Carries only the callback that receives the picked value and adds no behaviour of its own.
 */
package unnamed;

/**
 * The third kind of pending pick request of the import-source screen.
 */
public final class ThirdImportOption implements ImportOption {
    public final ValueHandler callback;

    public ThirdImportOption(ValueHandler callback) {
        this.callback = callback;
    }
}
