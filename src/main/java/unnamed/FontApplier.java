/*
 * Holds the holder a retrieved font is applied to; the field is typed Object but is always set
 * from a TypefaceHolder.
 */
package unnamed;

/**
 * Material's CancelableFontCallback.ApplyFont as TypefaceCallback reads it: the holder a
 * retrieved font goes to (a TypefaceHolder).
 */
public final class FontApplier {
    public final Object holder;

    public FontApplier(TypefaceHolder holder) {
        this.holder = holder;
    }
}
