/*
 * Stores only the kind number passed in; the object holds no loading logic of its own.
 */
package unnamed;

/**
 * Markwon's no-op image loader (kind 17): the license viewer shows no images.
 */
public final class DrawableLoaderDefaults {
    public final int kind;

    public DrawableLoaderDefaults(int kind) {
        this.kind = kind;
    }
}
