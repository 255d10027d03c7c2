/*
 * Binds a shared instance to the TerLauncher native library. The library is loaded in the static
 * block, which runs during class initialization, before INSTANCE or any native method can be
 * reached. The other methods register audio, mods, path redirections and translations, report the
 * platform ABI, and start or check the native side.
 */
package com.fensaza;

import android.content.res.AssetManager;

public final class Terraria13Api {
    public static final Terraria13Api INSTANCE = new Terraria13Api();

    static {
        // Before the first call (TerrariaLauncher.prepareGame and UnityPlayerActivity.onCreate ask
        // isInitialized() first); prepareGame's own load is then a no-op.
        System.loadLibrary("TerLauncher");
    }

    public final native void addAudio(String name, String path, boolean replace);

    public final native void addMod(String id, String name, String version, String directory, int priority, String[] files);

    /**
     * Maps one path to another. The flags say whether the path is a directory and whether an
     * existing mapping may be overwritten.
     */
    public final native void addRedirection(String from, String to, boolean isDirectory, boolean overwrite);

    public final native void addTranslation(String language, String path, boolean replace);

    public final native int getPlatformABI();

    /**
     * Receives all paths, feature switches, the language and version, a byte array, the app's
     * AssetManager and a first-run flag in a single call.
     */
    public final native void initialize(String gamePath, String dataPath, String savePath, String modsPath, boolean debug, boolean cheatsEnabled, boolean modsEnabled, boolean audioEnabled, String language, String version, byte[] data, AssetManager assetManager, boolean firstRun);

    /**
     * Callers check this before initialize, so that setup is not repeated.
     */
    public final native boolean isInitialized();
}
