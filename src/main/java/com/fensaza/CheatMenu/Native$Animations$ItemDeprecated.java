/*
 * Exposes one native add call, through a shared instance, with the same id, path, enabled, loop,
 * frame count and frame time parameters.
 */
package com.fensaza.CheatMenu;

public final class Native$Animations$ItemDeprecated {
    public static final Native$Animations$ItemDeprecated INSTANCE = new Native$Animations$ItemDeprecated();

    public final native void add(int id, String path, boolean enabled, boolean loop, int frameCount, int frameTime);
}
