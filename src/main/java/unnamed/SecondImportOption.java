/*
 * Holds the value handler that gets the result of this kind of import-source pick.
 */
package unnamed;

/**
 * The second kind of pending pick request of the import-source screen.
 */
public final class SecondImportOption implements ImportOption {
    public final ValueHandler callback;

    public SecondImportOption(ValueHandler callback) {
        this.callback = callback;
    }
}
