/*
 * Holds a sixteen-character lowercase table, indexed by a nibble value from 0 to 15.
 */
package unnamed;

/**
 * Glide's Util character tables under the decompiled name: the hex digits it writes digests with.
 */
public final class CharTables {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private CharTables() {
    }
}
