/*
 * Declaration order sets the ordinals, so moving a constant changes which holder it gets.
 */
package unnamed;

/**
 * Kind of a theme image file, told by its extension. ResourceArchive picks the holder by ordinal:
 * Json (3) and CompoundJson (5) are parsed as JSON descriptions.
 */
public enum ImageType {
    Png,
    NinePatch,
    Gif,
    Json,
    WebP,
    CompoundJson
}
