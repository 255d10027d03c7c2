package com.bytedance.shadowhook;

/**
 * Stand-in for ShadowHook (ByteDance's inline hook library for Android), which no registry serves.
 * It hooks nothing: init keeps the configuration it is handed and reports success, so the
 * launcher's preparation of the game runs and can be read back.
 */
public final class ShadowHook {
    private static volatile Config initConfig;

    private ShadowHook() {
    }

    /** The configuration handed to init. */
    public static class Config {
        public int mode;
    }

    /** Records config and returns 0 (success). */
    public static synchronized int init(Config config) {
        initConfig = config;
        return 0;
    }

    /** The configuration of the last init, or null before it. */
    public static Config getInitConfig() {
        return initConfig;
    }

    public static String toErrmsg(int errno) {
        return errno == 0 ? "OK" : "error " + errno;
    }
}
