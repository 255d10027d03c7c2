/*
 * Gets the native game runtime ready once per process and then hands it content. prepareGame wipes
 * version-dependent folders when the previous launch never marked success, starts ShadowHook,
 * loads the TerLauncher native library, validates the stored licence, picks the assets APK and
 * passes paths and settings to Terraria13Api.initialize. registerPacks must follow initialize on
 * the same api object. Any Throwable from the steps is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import com.bytedance.shadowhook.ShadowHook;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fensaza.CheatMenu.Native$Animations$BuffDeprecated;
import com.fensaza.CheatMenu.Native$Animations$ExtraDeprecated;
import com.fensaza.CheatMenu.Native$Animations$General;
import com.fensaza.CheatMenu.Native$Animations$Item;
import com.fensaza.CheatMenu.Native$Animations$ItemDeprecated;
import com.fensaza.CheatMenu.Native$Animations$NpcDeprecated;
import com.fensaza.Terraria13Api;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class TerrariaLauncher {
    public final Context context;
    public final ResourceProvider resourceProvider;
    /**
     * Holds the launch-success flag and the gameplay toggles read at each preparation.
     */
    public final PreferenceStore settingsProvider;
    public final LicenseVerifier licenseManager;
    /**
     * Supplies externalData, filesDir and logFile.
     */
    public final LogFileManager globalState;
    public final ServicePacksUtils servicePacksUtils;

    public TerrariaLauncher(Context context, ResourceProvider resourceProvider, PreferenceStore settingsProvider, LicenseVerifier licenseManager, LogFileManager globalState, ServicePacksUtils servicePacksUtils) {
        this.context = context;
        this.resourceProvider = resourceProvider;
        this.settingsProvider = settingsProvider;
        this.licenseManager = licenseManager;
        this.globalState = globalState;
        this.servicePacksUtils = servicePacksUtils;
    }

    public final void prepareGame() {
        try {
            // An already initialised api returns early, so a second call neither initialises again
            // nor registers packs twice.
            if (Terraria13Api.INSTANCE.isInitialized()) {
                FirebaseCrashlytics.getInstance().log("Skipping Terraria preparation as already initialized");
                return;
            }
            FirebaseCrashlytics.getInstance().log("Preparing Terraria");
            Terraria13Api api = Terraria13Api.INSTANCE;

            // The flag is cleared here; unless other code sets it back to true, the next call
            // treats this launch as failed and wipes the folders.
            if ((Boolean) settingsProvider.launchFinishedSuccessfully.get()) {
                settingsProvider.launchFinishedSuccessfully.set(Boolean.FALSE);
            } else {
                Exception error = new Exception("Last Terraria launch finished with an error. Removing version dependant directories");
                CrashReporter.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", error);
                // Only the cache and files folders under externalData are removed.
                Files.deleteFolderWithContent(new File(globalState.externalData, "cache"));
                Files.deleteFolderWithContent(new File(globalState.externalData, "files"));
            }

            // An empty path resolves against the process working directory when made absolute; it
            // serves as the game-info path and as the only mod search path.
            File gameInfoFolder = new File("");
            ResourceProvider rp = resourceProvider;
            // Packs are loaded before initialisation but handed over only after it, in
            // registerPacks.
            ArrayList activePacks = rp.loadPacks();

            boolean shadowHookEnabled = true;
            ShadowHookConfig config = new ShadowHookConfig();
            config.mode = 1;
            int result = ShadowHook.init(config);
            // A nonzero ShadowHook code doesn't stop preparation; it only turns shadowHookEnabled
            // off and records the outcome as a Crashlytics key.
            if (result != 0) {
                String message = "ShadowHook initialization failed with code: " + result + ", message: " + ShadowHook.toErrmsg(result);
                Intrinsics.checkNotNullParameter(message, "message");
                FirebaseCrashlytics.getInstance().log(message);
                FirebaseCrashlytics.getInstance().setCustomKey("shadow_hook_used", false);
                shadowHookEnabled = false;
            } else {
                FirebaseCrashlytics.getInstance().setCustomKey("shadow_hook_used", true);
            }

            System.loadLibrary("TerLauncher");

            // The stored licence string is decrypted and validated now, but the outcome is only
            // acted on after the paths and settings are read.
            LicenseResult licenseResult = licenseManager.validateResponse(licenseManager.licenseStorage.decrypt((String) licenseManager.licenseStorage.settings.licenseSetting.get()));

            String appPath = context.getApplicationInfo().sourceDir;
            String assetsPath = appPath;
            String[] splits = context.getApplicationInfo().splitSourceDirs;
            // splitSourceDirs is null with no split APKs. Otherwise the first split whose path
            // contains "terraria_assets" wins, else the base APK path stays; example: splits
            // [config, terraria_assets] pick the second.
            if (splits != null) {
                String foundSplit = null;
                for (String s : splits) {
                    if (s.contains("terraria_assets")) {
                        foundSplit = s;
                        break;
                    }
                }
                if (foundSplit != null) {
                    assetsPath = foundSplit;
                }
            }

            String tlFilesPath = globalState.filesDir.getAbsolutePath();
            String gameInfoPath = gameInfoFolder.getAbsolutePath();
            boolean backgroundTimeFilterApplied = (Boolean) settingsProvider.backgroundTimeFilterApplied.get();
            boolean autoSaveEnabled = (Boolean) settingsProvider.autoSaveEnabled.get();
            boolean hideNotificationsInGame = (Boolean) settingsProvider.hideNotificationsInGame.get();
            boolean pauseBackgroundMusic = (Boolean) settingsProvider.pauseBackgroundMusic.get();
            String logFilePath = globalState.logFile.getAbsolutePath();

            // A missing licence throws IllegalStateException and any other non-granted outcome
            // throws InvalidIconException; either way initialize is never reached.
            if (!(licenseResult instanceof LicenseGranted)) {
                if (licenseResult instanceof LicenseMissing) {
                    throw new IllegalStateException("No license found");
                }
                throw new InvalidIconException(0);
            }
            LicenseGranted license = (LicenseGranted) licenseResult;
            AssetManager assets = context.getAssets();

            api.initialize(
                appPath,
                assetsPath,
                tlFilesPath,
                gameInfoPath,
                backgroundTimeFilterApplied,
                autoSaveEnabled,
                hideNotificationsInGame,
                pauseBackgroundMusic,
                logFilePath,
                license.key,
                license.bytes,
                assets,
                shadowHookEnabled
            );

            registerPacks(api, rp, activePacks, gameInfoFolder);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same Throwable itself; the throw here only tells the
            // compiler the method ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Behind the licence check and the game's initialisation: hands the game the enabled packs'
     * textures, translations, audio and mods.
     */
    public final void registerPacks(Terraria13Api api, ResourceProvider rp, ArrayList activePacks, File gameInfoFolder) throws IOException {
        // Keyed by entry name, so the first entry with a given name wins and later duplicates are
        // skipped; the order from loadPacks sets the priority.
        Set<String> processed = new LinkedHashSet<>();
        for (ItemEntry entry : (ArrayList<ItemEntry>)activePacks) {
            if (processed.contains(entry.name)) continue;

            File localFile = entry.file;
            // The kind ordinal picks the target: 0 uses the entry name, 1 to 5 use the numeric id
            // per image category, and any other ordinal throws InvalidIconException.
            int typeOrdinal = entry.kind.ordinal();

            // Animated entries go to the native animation registries with frame count and
            // duration; static ones become path redirections.
            if (entry.animated) {
                switch (typeOrdinal) {
                    case 0:
                        Native$Animations$General.INSTANCE.add(entry.name, localFile.getAbsolutePath(), entry.encoded, entry.frameCount, entry.frameDuration);
                        break;
                    case 1:
                        Native$Animations$ItemDeprecated.INSTANCE.add(entry.id, localFile.getAbsolutePath(), entry.encoded, entry.itemFlag, entry.frameCount, entry.frameDuration);
                        break;
                    case 2:
                        Native$Animations$NpcDeprecated.INSTANCE.add(entry.id, localFile.getAbsolutePath(), entry.encoded, entry.frameCount, entry.frameDuration);
                        break;
                    case 3:
                        Native$Animations$BuffDeprecated.INSTANCE.add(entry.id, localFile.getAbsolutePath(), entry.encoded, entry.frameCount, entry.frameDuration);
                        break;
                    case 4:
                        Native$Animations$ExtraDeprecated.INSTANCE.add(entry.id, localFile.getAbsolutePath(), entry.encoded, entry.frameCount, entry.frameDuration);
                        break;
                    case 5:
                        Native$Animations$Item.INSTANCE.add(entry.id, localFile.getAbsolutePath(), entry.encoded, entry.itemFlag, entry.frameCount, entry.frameDuration);
                        break;
                    default:
                        throw new InvalidIconException(0);
                }
            } else {
                String uniqueId;
                switch (typeOrdinal) {
                    case 0:
                        uniqueId = entry.name;
                        break;
                    case 1:
                        uniqueId = CrashReporter.withPrefix(entry.id, "Content/Images/Item_");
                        break;
                    case 2:
                        uniqueId = CrashReporter.withPrefix(entry.id, "Content/Images/NPC_");
                        break;
                    case 3:
                        uniqueId = CrashReporter.withPrefix(entry.id, "Content/Images/Buff_");
                        break;
                    case 4:
                        uniqueId = CrashReporter.withPrefix(entry.id, "Content/Images/Extra_");
                        break;
                    case 5:
                        // Ordinals 1 and 5 share the Item_ prefix; they differ only in which
                        // animation registry gets animated entries.
                        uniqueId = CrashReporter.withPrefix(entry.id, "Content/Images/Item_");
                        break;
                    default:
                        throw new InvalidIconException(0);
                }
                api.addRedirection(uniqueId, localFile.getAbsolutePath(), entry.encoded, entry.redirectionMode);
            }
            processed.add(entry.name);
        }

        ArrayList<TranslationEntry> tlPacks = new ArrayList<>();
        // Only files in each pack's modifiedFolder that pass this filter are checked, and names in
        // the pack's excludedNames are skipped.
        String tlPackFolder = rp.storage.forCategory(PackCategory.Translations).extension();

        for (ContentSource pack : (ArrayList<ContentSource>)rp.loadContentPacks()) {
            PackListTriple meta = pack.loadCustomSettings();
            Set toExcludeLocations = CollectionUtils.toSet(meta.excludedNames);
            PathComparator filter = new PathComparator(tlPackFolder, 11);

            for (File tlPackFile : Files.listFilesFiltered(pack.modifiedFolder, filter)) {
                if (!toExcludeLocations.contains(tlPackFile.getName())) {
                    TranslationModel model = (TranslationModel) rp.parse(AppUtils.loadTranslation(tlPackFile, pack.format, pack.uuid, pack.name));
                    // A file that doesn't parse as a translation model is skipped without a
                    // warning.
                    if (model != null) {
                        FileInputStream contentStream = new FileInputStream(tlPackFile);

                        InputStream activeStream = contentStream;
                        boolean isXorEncoded = pack.hidden;
                        // Hidden packs store encoded files, so the stream is wrapped before the
                        // first bytes are read, and the flag goes on so the game decodes the file
                        // too.
                        if (isXorEncoded) {
                            activeStream = rp.streamWrapper.wrap(contentStream);
                        }
                        boolean hasBom;
                        try {
                            byte[] bom = new byte[3];
                            int read = activeStream.read(bom);
                            // A file shorter than three bytes, or a short read, counts as having
                            // no BOM.
                            hasBom = read == bom.length && Arrays.equals(bom, Decoder.BOM);
                        } catch (Throwable th) {
                            // On a read failure the stream is closed with the error attached as
                            // suppressed and the error is rethrown; on success it is closed below.
                            try {
                                throw th;
                            } finally {
                                AppUtils.closeAndAddSuppressed(activeStream, th);
                            }
                        }
                        AppUtils.closeAndAddSuppressed(activeStream, null);
                        if (hasBom) {
                            String warn = CrashReporter.concat("Translation file \"", tlPackFile.getAbsolutePath(), "\" contains BOM (Byte order mask). The only valid text encoding for translations is UTF-8 without BOM. Convert your file to the valid text encoding to see it in the game. Skipping it for now");
                            rp.logger.warn(warn);
                        } else {
                            tlPacks.add(new TranslationEntry(model.language, tlPackFile, isXorEncoded));
                        }
                    }
                }
            }
        }

        // Translations are registered from the last found to the first
        Iterator reverseIterator = new ReversedList(tlPacks).iterator();
        while (true) {
            ListIterator listIterator = ((ReversedListIterator) reverseIterator).listIterator;
            if (!listIterator.hasPrevious()) {
                break;
            }
            TranslationEntry tlPack = (TranslationEntry) listIterator.previous();
            // Unlike textures and audio, translations are not de-duplicated by name; every
            // accepted file is passed on.
            api.addTranslation(tlPack.name, tlPack.file.getAbsolutePath(), tlPack.hidden);
        }

        ArrayList<AudioInfo> packs = new ArrayList<>();
        String audioPackFolder = rp.storage.forCategory(PackCategory.Audio).extension();

        // The pack list is loaded again for each content category.
        for (ContentSource pack : (ArrayList<ContentSource>)rp.loadContentPacks()) {
            PackListTriple customSettings = pack.loadCustomSettings();
            Set excludedNames = CollectionUtils.toSet(customSettings.excludedNames);
            Iterable metaInfos = (Iterable) customSettings.audioInfos;
            // Capacity comes from the audio meta list size, or 10 when the size is unknown, and is
            // never below 16.
            int capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(metaInfos, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            // Meta infos indexed by their file name
            LinkedHashMap metaMap = new LinkedHashMap<>(capacity);
            for (Object info : metaInfos) {
                metaMap.put(((PackMetaInfo) info).fileName, info);
            }
            PathComparator filter = new PathComparator(audioPackFolder, 12);

            for (File file : Files.listFilesFiltered(pack.modifiedFolder, filter)) {
                if (!excludedNames.contains(file.getName())) {
                    PackMetaInfo metaInfo = (PackMetaInfo) metaMap.get(file.getName());
                    AudioModel audioModel = (AudioModel) rp.parse(pack.loadAudio(file));
                    if (audioModel != null) {
                        // The meta name wins when present; example: a file with a meta entry named
                        // X registers as X, and without one it takes the parsed model's default
                        // name.
                        String name = metaInfo != null ? metaInfo.name : null;
                        if (name == null) {
                            name = audioModel.defaultName;
                        }
                        AudioInfo audioEntry = new AudioInfo(name, file, pack.hidden);
                        packs.add(audioEntry);
                    }
                }
            }
        }

        Set<String> processedAudio = new LinkedHashSet<>();

        // The first audio with a given name wins; order is pack order, then file listing order.
        for (AudioInfo audio : packs) {
            if (processedAudio.contains(audio.entryName)) continue;

            String path = audio.fileToLoad.getAbsolutePath();

            String uniqueName = audio.entryName;
            api.addAudio(uniqueName, path, audio.fileEncrypted);
            processedAudio.add(uniqueName);
        }

        ArrayList<ModInfo> mods = new ArrayList<>();
        String modPackFolder = rp.storage.forCategory(PackCategory.Mods).extension();

        for (ContentSource pack : (ArrayList<ContentSource>)rp.loadContentPacks()) {
            Set excludedNames = CollectionUtils.toSet(pack.loadCustomSettings().excludedNames);
            PathComparator filter = new PathComparator(modPackFolder, 13);

            for (File modPackFile : Files.listFilesFiltered(pack.modifiedFolder, filter)) {
                if (!excludedNames.contains(modPackFile.getName())) {
                    File mainJs = new File(modPackFile, "main.js");

                    // Folders without main.js are skipped before the mod info is parsed.
                    if (!mainJs.exists()) continue;
                    ModInfo modInfo;

                    ModModel infoModel = (ModModel) rp.parse(pack.loadMod(modPackFile));

                    if (infoModel != null) {
                        UUID packId = pack.uuid;
                        String packName = pack.name;
                        int packVersion = pack.format;
                        UUID modId = infoModel.uuid;
                        modInfo = new ModInfo(packId, packName, packVersion, modId, mainJs);
                    } else {
                        modInfo = null;
                    }
                    if (modInfo != null) {
                        mods.add(modInfo);
                    }
                }
            }
        }

        // Every mod gets the same single search path, the game-info folder.
        String[] modSearchPaths = {gameInfoFolder.getAbsolutePath()};
        Set<UUID> addedPacks = new LinkedHashSet<>();

        for (ModInfo mod : mods) {
            // Mods are de-duplicated by their own uuid, not the pack's; the first found wins.
            if (addedPacks.contains(mod.uuid)) continue;

            String path = mod.mainJs.getAbsolutePath();
            UUID uuid = mod.uuid;
            String uuidStr = uuid.toString();
            String packUuidStr = mod.packUuid.toString();

            api.addMod(mod.packTitle, path, uuidStr, packUuidStr, mod.packStructureVersion, modSearchPaths);
            addedPacks.add(uuid);
        }
    }

    // Lets checked I/O exceptions propagate without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets any
        // Throwable, checked ones included, leave as is.
        throw (T) thrown;
    }
}
