/*
 * Gives Java one shared handle on a native lookup. Calling it before the native library is loaded
 * throws UnsatisfiedLinkError.
 */
package com.fensaza.native_api;

/**
 * Textures that the game's JS mods registered; native, bound by JNI name.
 */
public final class Textures {
    public static final Textures INSTANCE = new Textures();

    /** The mod texture of the item with this id, or null when no mod gave it one. */
    public final native ModTextureInfo getModItemTextureInfo(int itemId);
}
