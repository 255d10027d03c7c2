/*
 * An immutable triple set once in the constructor; the transcoder is held untyped as Object.
 */
package unnamed;

/**
 * Glide's transcoder registry entry: the transcoder from one resource class to another.
 */
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final Object transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, Object transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
