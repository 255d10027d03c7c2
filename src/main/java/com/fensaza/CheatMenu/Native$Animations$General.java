/*
 * Exposes one native add call, through a shared instance, keyed by a String name rather than an
 * int id, with path, flag, frame count and time.
 */
package com.fensaza.CheatMenu;

public final class Native$Animations$General {
    public static final Native$Animations$General INSTANCE = new Native$Animations$General();

    public final native void add(String name, String path, boolean enabled, int frameCount, int frameTime);
}
