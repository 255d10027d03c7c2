package unnamed

/** What a texture file of a pack replaces: a general image by path, or an item, NPC, buff or extra image by index. */
enum class TextureType {
    GENERAL,
    ITEM,
    NPC,
    BUFF,
    EXTRA,
}
