/*
 * Two named reasons, with no data attached, for rejecting a pack folder.
 */
package unnamed;

/**
 * A problem found with a pack folder: its guid is also used by another pack, or it is an encrypted
 * pack made for another device's key. Such packs can't be installed.
 */
public enum PackError {
    EQUAL_GUID,
    INVALID_ENCRYPTION_KEY
}
