/*
 * Three fixed values with no data; only their names tell them apart.
 */
package unnamed;

/**
 * Source category of a server pack: the launcher's own packs, the best packs from users, or user
 * packs.
 */
public enum PackInfo {
    TL_PACK,
    BEST_FROM_USERS,
    USER_PACK
}
