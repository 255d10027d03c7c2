package gamestandin;

/**
 * Java half of the stand-in for the game's native library (stubs/native/terlauncher.c, built into
 * libTerLauncher.so): reads back what the launcher handed the game, and gives the game what only a
 * player would (the held item). Toggles, speed, pickaxe
 * radius and shape, rain and the held item read back through the game's own natives
 * (Native$PlayerCheats.*.isEnabled, Native$SpeedHack.getSpeed, ...).
 */
public final class GameState {
    static {
        System.loadLibrary("TerLauncher");
    }

    private GameState() {
    }

    /**
     * What was handed over under kind, in order, each as its arguments joined by '|' (booleans
     * true/false, a String[] joined by ',', a byte[] as its length). Kinds: the method's name
     * (initialize, addRedirection, addTranslation, addAudio, addMod, addItem, addBuff, spawnNPC,
     * startInvasion, startBloodMoon, purifyFrom, stopAllEvents, ...), and "animation" for every
     * Native$Animations$*.add, whose first field is the class (General, Item, ItemDeprecated, ...).
     */
    public static native String[] records(String kind);

    /** False after WorldCheats.setNight, true after setDay (and at the start). */
    public static native boolean isDay();

    /** Whether the launcher has told the game that tasks wait for its main thread. */
    public static native boolean isProcessing();

    /**
     * The game's data for item type id is fields, a flat JSON object of the item's fields (e.g.
     * {"type":42,"damage":10}), and a fresh item of that type is now in the player's hand:
     * heldItemID() gives id, and scripts reach it as Item.arr().item(id) or
     * Main.LocalPlayer.HeldItem; SetDefaults(id, ..) copies fields.
     */
    public static native void holdItem(int id, String fields);

    /** A fresh game process: everything handed over is forgotten, values are back at their start. */
    public static native void reset();
}
