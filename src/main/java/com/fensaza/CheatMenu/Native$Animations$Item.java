/*
 * Exposes one native add call, through a shared instance, that takes an int id, a path, an enabled
 * flag, a loop flag, a frame count and a frame time.
 */
package com.fensaza.CheatMenu;

public final class Native$Animations$Item {
    public static final Native$Animations$Item INSTANCE = new Native$Animations$Item();

    public final native void add(int id, String path, boolean enabled, boolean loop, int frameCount, int frameTime);
}
