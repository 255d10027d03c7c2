/*
 * Exposes one native add call, through a shared instance, that takes an int id, a path, an enabled
 * flag, a frame count and a frame time.
 */
package com.fensaza.CheatMenu;

public final class Native$Animations$BuffDeprecated {
    public static final Native$Animations$BuffDeprecated INSTANCE = new Native$Animations$BuffDeprecated();

    public final native void add(int id, String path, boolean enabled, int frameCount, int frameTime);
}
