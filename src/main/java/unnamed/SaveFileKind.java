/*
 * Describes one of two kinds of save file, chosen by the int kind: kind 0 is characters and kind 1
 * is worlds. The constructor fixes the name, slug, flags and tag list for the kind, and the
 * getters return those fields. resolveFile loads the given file through the ContentSource. On
 * success it returns the target File inside the storage folder; if the loader returns an
 * ErrorResult, that result is returned unchanged.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class SaveFileKind implements SaveFileSpec {
    public final String name;
    public final boolean visible;
    public final String slug;
    public final boolean enabled;
    public final List categories;
    public final int kind;
    public final PackDataStorage storage;

    /**
     * Every field is final, so each branch assigns all of them.
     */
    public SaveFileKind(PackDataStorage storage, int i) {
        this.kind = i;
        // Kind 1 gets the world entry with slug "map" and the map tags; every other value,
        // including 0, gets the character entry with the character tags.
        switch (i) {
            case 1:
                this.storage = storage;
                PackCategory category2 = PackCategory.Audio;
                this.name = "world";
                this.visible = true;
                this.slug = "map";
                this.enabled = true;
                this.categories = StdlibUtils.asList(new PackTag[]{PackTag.MAPS_BUILDINGS, PackTag.MAPS_ADVENTURE, PackTag.MAPS_SURVIVAL, PackTag.MAPS_OTHER, PackTag.MAPS_PARKOUR, PackTag.MAPS_FOR_MULTIPLE_PLAYERS});
                break;
            default:
                this.storage = storage;
                PackCategory category = PackCategory.Audio;
                this.name = "character";
                this.visible = true;
                this.slug = "character";
                this.enabled = true;
                this.categories = StdlibUtils.asList(new PackTag[]{PackTag.CHARACTERS_COMBAT, PackTag.CHARACTERS_APPEARANCE, PackTag.CHARACTERS_OTHER});
                break;
        }
    }

    @Override // unnamed.SaveFileSpec
    public final List getCategories() {
        // Both branches return the same field, because the value already differs per kind from the
        // constructor; the other getters below follow the same pattern.
        switch (this.kind) {
            case 0:
                return this.categories;
            default:
                return this.categories;
        }
    }

    @Override // unnamed.SaveFileSpec
    public final boolean isEnabled() {
        switch (this.kind) {
            case 0:
                return this.enabled;
            default:
                return this.enabled;
        }
    }

    @Override // unnamed.SaveFileSpec
    public final boolean isVisible() {
        switch (this.kind) {
            case 0:
                return this.visible;
            default:
                return this.visible;
        }
    }

    @Override // unnamed.SaveFileSpec
    public final String getName() {
        switch (this.kind) {
            case 0:
                return this.name;
            default:
                return this.name;
        }
    }

    @Override // unnamed.SaveFileSpec
    public final String getSlug() {
        switch (this.kind) {
            case 0:
                return this.slug;
            default:
                return this.slug;
        }
    }

    @Override // unnamed.SaveFileSpec
    public final Object resolveFile(ContentSource contentSource, File file) {
        switch (this.kind) {
            // Character case. A loaded CharacterModel maps to Players/<name>.plr under the storage
            // folder; for example, a character named Hero under folder F gives F/Players/Hero.plr.
            case 0:
                Object loadCharacter = contentSource.loadCharacter(file);
                // Any result that is not an ErrorResult is treated as a CharacterModel. An
                // ErrorResult is returned as it is, so the caller sees the load failure instead of
                // a path.
                if (!(loadCharacter instanceof ErrorResult)) {
                    CharacterModel character = (CharacterModel) loadCharacter;
                    PackDataStorage characterStorage = this.storage;
                    File file2 = new File(characterStorage.folder, "Players");
                    String fileName = InlineHelpers.concat(new StringBuilder(), character.name, ".plr");
                    return childFile(file2, fileName);
                }
                return loadCharacter;
            default:
                // For any kind other than 0, the map's fileName plus ".wld" is placed under the
                // Worlds folder, with the same error pass-through.
                Object loadMap = contentSource.loadMap(file);
                if (!(loadMap instanceof ErrorResult)) {
                    WldResult wr = (WldResult) loadMap;
                    PackDataStorage mapStorage = this.storage;
                    File file3 = new File(mapStorage.folder, "Worlds");
                    String mapFileName = InlineHelpers.concat(new StringBuilder(), wr.fileName, ".wld");
                    return childFile(file3, mapFileName);
                }
                return loadMap;
        }
    }

    /**
     * Only the last path segment of fileName is kept, so a name that contains separators still
     * lands directly in folder; for example, "../x.plr" becomes folder/x.plr.
     */
    private static File childFile(File folder, String fileName) {
        return new File(folder, new File(fileName).getName());
    }
}
