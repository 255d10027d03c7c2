package unnamed;

/**
 * What a UriLoader gives for a Uri; the decompiled files use no member of it.
 */
public interface UriContent {
}
