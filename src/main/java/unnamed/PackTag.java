/*
 * Maps the tags' int ids to constants and groups the constants into categories through their name
 * prefixes. fromId scans all in order. forCategory keeps the constants whose name starts with the
 * category's prefix, so a constant's name decides its category.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Predefined tag of a server pack. The server and Settings.json carry a tag as its int id; the
 * tag filter of the server pack list offers these tags.
 */
public enum PackTag {
    TEXTURES_ANIMATED(1),
    TEXTURES_WEAPONS(2),
    TEXTURES_TOOLS(3),
    TEXTURES_VANITY(4),
    TEXTURES_ARMOR(5),
    TEXTURES_PETS(6),
    TEXTURES_BOSSES(7),
    TEXTURES_MOBS(8),
    TEXTURES_NPC(9),
    TEXTURES_BLOCKS(10),
    TEXTURES_OTHER(11),
    MAPS_BUILDINGS(12),
    MAPS_ADVENTURE(13),
    MAPS_SURVIVAL(14),
    MAPS_PARKOUR(15),
    MAPS_FOR_MULTIPLE_PLAYERS(16),
    MAPS_OTHER(17),
    CHARACTERS_COMBAT(18),
    CHARACTERS_APPEARANCE(19),
    CHARACTERS_OTHER(20),
    GUI_ANIMATED(21),
    GUI_INVENTORY(22),
    GUI_HEALTH_OR_MANA(23),
    GUI_GENERAL(24),
    GUI_OTHER(25),
    AUDIO_BIOMS_OR_LOCATIONS(26),
    AUDIO_BOSSES(27),
    AUDIO_EVENTS(28),
    AUDIO_SOUNDS(29),
    AUDIO_OTHER(30),
    FONTS_ANIMATED(31),
    MODS_SCRIPTS(32);

    /** Every tag in declaration order. */
    public static final List<PackTag> all = Arrays.asList(values());

    /**
     * The id that the server and Settings.json use. Ids run from 1 to 32 with no gaps.
     */
    public final int id;

    PackTag(int id) {
        this.id = id;
    }

    /** The tag with this id, or TEXTURES_OTHER for an unknown id. */
    public static PackTag fromId(int id) {
        // A linear scan over 32 tags. An id of 0 or 99 matches none and falls through.
        for (PackTag tag : all) {
            if (tag.id == id) {
                return tag;
            }
        }
        return TEXTURES_OTHER;
    }

    /** The tags that packs of category can carry; every tag for global packs. */
    public static List<PackTag> forCategory(PackCategory category) {
        String prefix;
        // A null category throws NullPointerException here, as any Java switch on an enum does.
        switch (category) {
            case Textures:
                prefix = "TEXTURES_";
                break;
            case Worlds:
                prefix = "MAPS_";
                break;
            case Characters:
                prefix = "CHARACTERS_";
                break;
            case Gui:
                prefix = "GUI_";
                break;
            case Audio:
                prefix = "AUDIO_";
                break;
            case Fonts:
                prefix = "FONTS_";
                break;
            case Mods:
                prefix = "MODS_";
                break;
            case Globals:
                // The shared all list itself is returned, not a copy, so a set made through it
                // would reach every caller.
                return all;
            default:
                // Categories without a prefix case get a new empty list.
                return new ArrayList<>();
        }
        ArrayList<PackTag> tags = new ArrayList<>();
        for (PackTag tag : all) {
            // Example: Worlds gives the prefix MAPS_, which keeps ids 12 to 17 in declaration
            // order. Fonts keeps only FONTS_ANIMATED.
            if (tag.name().startsWith(prefix)) {
                tags.add(tag);
            }
        }
        return tags;
    }
}
