/*
 * The stored int is the constant's position, so GENERAL is 0 and ITEM is 5. New kinds go at the
 * end.
 */
package unnamed

/**
 * What a texture file of a pack replaces: a general image by path, or an item, NPC, buff or extra
 * image by index. The info file stores it as an int, its position here (TextureTypeSerializer);
 * the deprecated kinds are the older per-id formats, ITEM the newer one.
 */
enum class TextureType {
    GENERAL,
    ITEM_DEPRECATED,
    NPC_DEPRECATED,
    BUFF_DEPRECATED,
    EXTRA_DEPRECATED,
    ITEM,
}
