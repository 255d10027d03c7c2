/*
 * Offers native lookups through a shared instance: the active language, packed name bytes for
 * arrays of buff, item or NPC ids, a prefix's name, and the prefix ids for an item.
 */
package com.fensaza.CheatMenu;

public final class Native$Info {
    public static final Native$Info INSTANCE = new Native$Info();

    public final native String getActiveLanguage();

    /**
     * Each packed call takes a whole array of ids at once and returns raw bytes, which the caller
     * must unpack.
     */
    public final native byte[] getBuffNamesPacked(int[] ids);

    public final native byte[] getItemNamesPacked(int[] ids);

    public final native byte[] getNpcNamesPacked(int[] ids);

    public final native String getPrefixName(int prefix);

    public final native int[] getPrefixesForItem(int itemId);
}
