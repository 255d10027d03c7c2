/*
 * One DialogHolder is created with each holder and kept for its whole lifetime.
 */
package unnamed;

/**
 * The launcher screen's holder of the dialog that follows one flow (pack updates, game launch).
 */
public final class ProgressHolder {
    public final DialogHolder dialogHolder = new DialogHolder();
}
