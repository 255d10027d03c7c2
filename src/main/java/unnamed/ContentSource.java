/*
 * Loads one content pack from its folder: it picks an icon, reads the required Settings.json into
 * identity fields and derives a category from the Modified subfolder. It then offers per-file
 * loaders for characters, maps, audio, mods, textures and translations. The constructor does all
 * of its disk reads up front and fails fast, and every field is final, so each instance is a
 * snapshot of the folder at construction. loadCharacter, loadMap and loadAudio return either a
 * model or a failure value tagged with the pack's uuid and name, and the pack format decides
 * whether they need a metadata file. Custom settings live separately in CustomSettings.json.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.UUID;

import kotlin.Result;

public final class ContentSource {
    public final File authorsFolder;
    public final PackCategory category;
    public final File folder;
    public final PackIcon icon;
    public final int format;
    public final UUID uuid;
    public final String name;
    public final int rank;
    public final Object localizedNames;
    public final Object tags;
    public final boolean hidden;
    public final String url;
    public final File modifiedFolder;
    public final File previewsFolder;

    /**
     * Steps run in a fixed order: icon, Settings.json, the derived subfolder paths, then the
     * category. The category step needs format to be set already, because the mod and translation
     * checks pass it on to AppUtils.
     */
    public ContentSource(final PackDataStorage packDataStorage, File file) {
        try {
            this.folder = file;
            File file2 = new File(file, "Icon.png");
            final File file3 = new File(file, "Icon.webp");
            File file4 = new File(file, "Icon.gif");
            final File file5 = new File(file, "Settings.json");
            // Icon priority is GIF, then PNG, then WebP. The second argument records which one was
            // found (0, 1 or 2), and a folder with none of them gets NoIconSource.
            if (file4.exists()) {
                this.icon = new PackIcon.FromFile(file4, 0);
            } else if (file2.exists()) {
                this.icon = new PackIcon.FromFile(file2, 1);
            } else if (file3.exists()) {
                this.icon = new PackIcon.FromFile(file3, 2);
            } else {
                this.icon = NoIconSource.INSTANCE;
            }
            // Settings.json is the only file this constructor requires; if it is absent,
            // construction aborts with FileNotFoundException.
            if (!file5.exists()) {
                throw new FileNotFoundException("File '" + file5 + "' in '" + this.folder + "' doesn't exist!");
            }
            SettingsPack settingsPack;
            try {
                settingsPack = (SettingsPack) StreamUtils.parseSettings(FileNames.readText(file5));
            } catch (Exception e) {
                throw new IllegalArgumentException("Can't parse json for pack: `" + this.folder + "`", e);
            }
            // Identity fields are copied straight from SettingsPack under other names, for example
            // rank from version and hidden from isBonus; nothing here validates them.
            this.format = settingsPack.packStructureVersion;
            this.uuid = settingsPack.guid;
            this.name = settingsPack.title;
            this.rank = settingsPack.version;
            // The two descriptions become a two-entry map keyed by the AppSettings language
            // constants.
            this.localizedNames = Maps.mapOf(new NamedPair(AppSettings.ENGLISH, settingsPack.descriptionEnglish), new NamedPair(AppSettings.RUSSIAN, settingsPack.descriptionRussian));
            this.tags = settingsPack.authors;
            this.hidden = settingsPack.isBonus;
            this.url = settingsPack.encryptionKeyHash;
            // These three paths are only built, never checked, so they may not exist on disk.
            this.modifiedFolder = new File(this.folder, "Modified");
            this.previewsFolder = new File(this.folder, "Previews");
            this.authorsFolder = new File(this.folder, "Authors");
            // A pack touching exactly one category in its Modified folder belongs to it; more than one makes it Globals.
            PackCategory packCategoryResult;
            // A missing pack folder or a missing Modified subfolder leaves the pack in Globals
            // without any scan.
            if (this.folder.exists() && this.folder.isDirectory()) {
                File file6 = new File(this.folder, "Modified");
                if (file6.exists() && file6.isDirectory()) {
                    packCategoryResult = PackCategory.Globals;
                    // packCategoryResult starts as Globals and also serves as the "nothing found
                    // yet" marker. This works because Globals itself is skipped in the loop.
                    ArrayIterator arrayIterator = new ArrayIterator(PackCategory.values());
                    categories:
                    while (arrayIterator.hasNext()) {
                        final PackCategory packCategory = (PackCategory) arrayIterator.next();
                        if (packCategory == PackCategory.Globals) {
                            continue;
                        }
                        final String folderName = packDataStorage.forCategory(packCategory).extension();
                        // Lists the Modified files that the PathMapper built from this category's
                        // extension accepts; a category with no such files is ignored.
                        File[] listFiles = FileUtils.listFiles(file6, new PathMapper(folderName, 10));
                        if (listFiles.length == 0) {
                            continue;
                        }
                        // Most categories count as soon as one matching file exists. Ordinals 6
                        // and 8 load each file first and can still skip the category.
                        switch (packCategory.ordinal()) {
                            // For ordinal 6, a file loaded as a mod counts only if enabled is
                            // false, and a load failure is treated as false. If every file is
                            // enabled, continue categories drops the category; the first disabled
                            // or failed file breaks out, and the category counts.
                            case 6: {
                                int i2 = 0;
                                while (true) {
                                    if (i2 >= listFiles.length) {
                                        continue categories;
                                    }
                                    // Passes null uuid and name, whereas loadMod below passes the
                                    // pack's own.
                                    Object loadMod = AppUtils.loadMod(listFiles[i2], this.format, null, null);
                                    if (!(loadMod instanceof Result.Failure)) {
                                        loadMod = ((ModModel) loadMod).enabled;
                                    }
                                    if (loadMod instanceof Result.Failure) {
                                        loadMod = Boolean.FALSE;
                                    }
                                    if (!((Boolean) loadMod).booleanValue()) {
                                        break;
                                    }
                                    i2++;
                                }
                                break;
                            }
                            // Same rule for ordinal 8 using isRightToLeft: the category counts
                            // only if some file is not right-to-left or fails to load.
                            case 8: {
                                int i3 = 0;
                                while (true) {
                                    if (i3 >= listFiles.length) {
                                        continue categories;
                                    }
                                    Object loadTranslation = AppUtils.loadTranslation(listFiles[i3], this.format, null, null);
                                    if (!(loadTranslation instanceof Result.Failure)) {
                                        loadTranslation = ((TranslationModel) loadTranslation).isRightToLeft;
                                    }
                                    if (loadTranslation instanceof Result.Failure) {
                                        loadTranslation = Boolean.FALSE;
                                    }
                                    if (!((Boolean) loadTranslation).booleanValue()) {
                                        break;
                                    }
                                    i3++;
                                }
                                break;
                            }
                        }
                        // The first counted category is stored; a second one switches the result
                        // to Globals and stops the scan. Example: files for one category only give
                        // that category, files for two give Globals, and none give Globals.
                        PackCategory packCategory2 = PackCategory.Globals;
                        if (packCategoryResult != packCategory2) {
                            packCategoryResult = packCategory2;
                            break;
                        }
                        packCategoryResult = packCategory;
                    }
                } else {
                    packCategoryResult = PackCategory.Globals;
                }
            } else {
                packCategoryResult = PackCategory.Globals;
            }
            this.category = packCategoryResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Overwrites CustomSettings.json in the pack folder with the encoded settings;
     * loadCustomSettings reads the same file back.
     */
    public final void saveCustomSettings(PackListTriple packListTriple) {
        NullChecks.checkNotNullParameter(packListTriple, "settings");
        FileNames.writeText(new File(this.folder, "CustomSettings.json"), ParserRegistry.encoder.encodeToString(CustomSettingsWrapper.Companion.serializer(), new CustomSettingsWrapper(packListTriple)));
    }

    public String toString() {
        return this.name;
    }

    /**
     * Returns a CharacterModel, or a failure value when the metadata file is missing or cannot be
     * read or decoded, instead of throwing for those cases.
     */
    public final Object loadCharacter(File file) {
        NullChecks.checkNotNullParameter(file, "map");
        // Formats below 3 read the character file directly; later ones go through a metadata file.
        if (this.format >= 3) {
            File file2 = MetadataFiles.metadataFileFor(file);
            boolean exists = file2.exists();
            UUID uuid = this.uuid;
            String name = this.name;
            if (!exists) {
                String fileName = file.getName();
                NullChecks.checkNotNullExpressionValue(fileName, "getName(...)");
                return ResultHelpers.createFailure(AppUtils.missingMetadataError("Character", this.format, uuid, name, fileName));
            }
            try {
                CharacterMetadata characterMetadata = (CharacterMetadata) ParserRegistry.decoder.decodeFromString(CharacterMetadata.Companion.serializer(), FileNames.readText(file2));
                return new CharacterModel(characterMetadata.value);
            } catch (Exception e) {
                String fileName = file.getName();
                NullChecks.checkNotNullExpressionValue(fileName, "getName(...)");
                return ResultHelpers.createFailure(AppUtils.invalidMetadataError("Character", fileName, uuid, name, e));
            }
        }
        // Older formats use FileNames.baseName of the given file as the character value, with no
        // metadata lookup.
        return new CharacterModel(FileNames.baseName(file));
    }

    public final PackListTriple loadCustomSettings() {
        File file = new File(this.folder, "CustomSettings.json");
        // A missing file yields a default PackListTriple. A file that exists but cannot be decoded
        // throws, unlike the metadata loaders.
        return !file.exists() ? new PackListTriple() : ((CustomSettingsWrapper) ParserRegistry.decoder.decodeFromString(CustomSettingsWrapper.Companion.serializer(), FileNames.readText(file))).settings;
    }

    /**
     * Same pattern as loadCharacter, but metadata is required from format 2 instead of 3.
     */
    public final Object loadMap(File file) {
        NullChecks.checkNotNullParameter(file, "map");
        // Formats below 2 read the map file directly; later ones go through a metadata file.
        if (this.format >= 2) {
            File file2 = MetadataFiles.metadataFileFor(file);
            boolean exists = file2.exists();
            UUID uuid = this.uuid;
            String name = this.name;
            if (!exists) {
                String fileName = file.getName();
                NullChecks.checkNotNullExpressionValue(fileName, "getName(...)");
                return ResultHelpers.createFailure(AppUtils.missingMetadataError("Map", this.format, uuid, name, fileName));
            }
            try {
                MapMetadata mapMetadata = (MapMetadata) ParserRegistry.decoder.decodeFromString(MapMetadata.Companion.serializer(), FileNames.readText(file2));
                return new MapModel(mapMetadata.value);
            } catch (Exception e) {
                String fileName = file.getName();
                NullChecks.checkNotNullExpressionValue(fileName, "getName(...)");
                return ResultHelpers.createFailure(AppUtils.invalidMetadataError("Map", fileName, uuid, name, e));
            }
        }
        return new MapModel(FileNames.baseName(file));
    }

    /**
     * Unlike maps and characters, audio always needs a metadata file, whatever the pack format.
     */
    public final Object loadAudio(File file) {
        NullChecks.checkNotNullParameter(file, "audio");
        File file2 = MetadataFiles.metadataFileFor(file);
        boolean exists = file2.exists();
        UUID uuid = this.uuid;
        String name = this.name;
        if (!exists) {
            String fileName = file.getName();
            NullChecks.checkNotNullExpressionValue(fileName, "getName(...)");
            return ResultHelpers.createFailure(AppUtils.missingMetadataError("Audio", this.format, uuid, name, fileName));
        }
        try {
            AudioMetadata audioMetadata = (AudioMetadata) ParserRegistry.decoder.decodeFromString(AudioMetadata.Companion.serializer(), FileNames.readText(file2));
            return new AudioModel(audioMetadata.value);
        } catch (Exception e) {
            String fileName = file.getName();
            NullChecks.checkNotNullExpressionValue(fileName, "getName(...)");
            return ResultHelpers.createFailure(AppUtils.invalidMetadataError("Audio", fileName, uuid, name, e));
        }
    }

    /**
     * This and the two loaders below delegate to AppUtils with the pack's format, uuid and name,
     * and return whatever AppUtils returns.
     */
    public final Object loadMod(File file) {
        NullChecks.checkNotNullParameter(file, "mod");
        return AppUtils.loadMod(file, this.format, this.uuid, this.name);
    }

    public final Object loadTexture(File file) {
        NullChecks.checkNotNullParameter(file, "texture");
        return AppUtils.loadTexture(file, this.format, this.uuid, this.name);
    }

    public final Object loadTranslation(File file) {
        NullChecks.checkNotNullParameter(file, "translation");
        return AppUtils.loadTranslation(file, this.format, this.uuid, this.name);
    }

    // Rethrows checked exceptions such as FileNotFoundException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
