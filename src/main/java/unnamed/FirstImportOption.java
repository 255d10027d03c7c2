/*
 * Holds only the value handler it was built with and adds no behaviour.
 */
package unnamed;

/**
 * The first kind of pending pick request of the import-source screen.
 */
public final class FirstImportOption implements ImportOption {
    public final ValueHandler callback;

    public FirstImportOption(ValueHandler callback) {
        this.callback = callback;
    }
}
