/*
 * Collects native world actions. The event starters are static, while the rest go through
 * INSTANCE, such as day and night, rain, hardmode, map reveal, meteor, purify and NPC spawns. The
 * nested TeleportByMap and TimePause are switches built the same way as the player cheats.
 */
package com.fensaza.CheatMenu;

public final class Native$WorldCheats {
    public static final Native$WorldCheats INSTANCE = new Native$WorldCheats();

    public static final native void startBloodMoon();

    public static final native void startFrostMoon();

    /**
     * The invasion type is a plain int, passed through unchanged.
     */
    public static final native void startInvasion(int invasionType);

    public static final native void startPumpkinMoon();

    public static final native void startSlimeRain();

    public static final native void startSolarEclipse();

    public final native void clearWorld();

    public final native void dropMeteor();

    /**
     * ConfirmDialog reads this once in init to set the rain button's pressed look.
     */
    public final native boolean isRaining();

    /**
     * ConfirmDialog adds its map reveal, clear world and meteor entries only when this returns
     * false.
     */
    public final native boolean isServer();

    public final native void purifyFrom(int biome);

    public final native void revealWholeMap();

    public final native void setDay();

    public final native void setNight();

    /**
     * Spawns an NPC by id, with a count.
     */
    public final native void spawnNPC(int npcId, int count);

    public final native void startHardmode();

    public final native void startRain();

    public final native void stopAllEvents();

    public final native void stopRain();

    /**
     * Its menu cell uses a CheatMenuStyle action rather than a CheatToggleHandler.
     */
    public static final class TeleportByMap {
        public static final TeleportByMap INSTANCE = new TeleportByMap();

        public final native boolean isEnabled();

        public final native void toggle();
    }

    /**
     * Read once in init to set the stop-time button's pressed look.
     */
    public static final class TimePause {
        public static final TimePause INSTANCE = new TimePause();

        public final native boolean isEnabled();

        public final native void toggle();
    }
}
