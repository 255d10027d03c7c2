/*
 * Declaration order fixes the ordinals: GENERAL is 0, the four deprecated kinds follow, and ITEM
 * is 5.
 */
package unnamed;

/**
 * What a pack texture replaces: a texture by name, or an item, NPC, buff or extra texture by id
 * (the deprecated kinds are the older per-id formats).
 */
public enum ItemKind {
    GENERAL,
    ITEM_DEPRECATED,
    NPC_DEPRECATED,
    BUFF_DEPRECATED,
    EXTRA_DEPRECATED,
    ITEM
}
