/*
 * Each constant carries three fixed facts that CategoryStorage reads: a file extension, whether
 * several packs may be installed at once, and an install folder.
 */
package unnamed;

/**
 * Kind of pack content. A pack's files in its Modified folder are told apart by extension; a pack
 * with files of more than one kind is a Globals pack. Worlds and characters are installed by
 * copying them into the game's data folder, the rest is handed to the game at launch.
 */
public enum PackCategory {
    /**
     * Only Worlds and Characters have an install folder, so only they pass isSupported and
     * resolveTarget. Globals has no extension, so CategoryStorage.extension() throws for it.
     */
    Textures("png", true, null),
    Audio("wav", true, null),
    Fonts("ttf", false, null),
    Gui("gui", false, null),
    Worlds("wld", true, "Worlds"),
    Characters("plr", true, "Players"),
    Mods("js", true, null),
    Globals(null, true, null),
    Translations("lang", false, null);

    /** Extension (without dot) of this kind's files inside a pack's Modified folder; none for Globals. */
    public final String extension;
    /** Whether several packs of this kind can be installed at once. */
    public final boolean multiple;
    /** Folder of the game's data that installed files are copied to, or null if none. */
    public final String installFolder;

    PackCategory(String extension, boolean multiple, String installFolder) {
        this.extension = extension;
        this.multiple = multiple;
        this.installFolder = installFolder;
    }
}
