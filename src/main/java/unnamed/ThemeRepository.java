/*
 * Loads themes stored as archives under the assets themes folder, keyed by UUID, and tracks the
 * theme that is currently selected. Construction reconciles the stored preferences with the
 * bundled ids. It resets to the default theme when the recorded default changed or the saved
 * choice has no archive, then loads that theme eagerly. loadPack reads only titles and ids for
 * listing and is memoised in packCache under cacheLock, while loadTheme decodes images and GUI
 * properties into a full Theme. The id list is built once under double-checked locking and reused
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeRepository {

    public final Context context;
    public final PreferenceStore settingsProvider;

    /**
     * Guards packCache, since LinkedHashMap is not thread-safe; getPack does every read and write
     * of it inside this lock.
     */
    public final Object cacheLock = new Object();
    public final LinkedHashMap packCache = new LinkedHashMap();

    public final Object themeIdsLock = new Object();
    /**
     * Null until loadThemeIds first runs; after that it holds the parsed ids and is only assigned
     * that once.
     */
    public List themeIds;

    /**
     * The bundled default theme, used whenever the recorded default differs or the selected id has
     * no archive.
     */
    public static final UUID defaultThemeId = UUID.fromString("ba2c93d3-a5e8-44ef-ac0b-9b54532be36a");

    /**
     * Set by the constructor and reloaded by getCurrentTheme only when it is null.
     */
    public Theme currentTheme;

    /**
     * Returns the cached id list. On first use it lists assets/themes once under themeIdsLock, and
     * the second null check stops two threads from both building the list. Each asset name is cut
     * at its first dot and the leading part is parsed as a UUID, so a name with no dot is parsed
     * whole. Any prefix that is not a UUID throws IllegalArgumentException out of this method.
     */
    public final List loadThemeIds() {
        try {
            List list;
            List array = this.themeIds;
            if (array == null) {
                synchronized (this.themeIdsLock) {
                    list = this.themeIds;
                    if (list == null) {
                        // An empty folder gives an empty id list, and then every selected id
                        // counts as missing.
                        String[] list2 = this.context.getAssets().list("themes");
                        Intrinsics.checkNotNull(list2);

                        ArrayList list3 = new ArrayList(list2.length);
                        for (String s : list2) {
                            Intrinsics.checkNotNull(s);
                            List<String> parts = StringSearch.split(s, new char[]{'.'});
                            UUID fromString = UUID.fromString((String) parts.get(0));
                            Intrinsics.checkNotNull(fromString);
                            list3.add(fromString);
                        }
                        this.themeIds = list3;
                        list = list3;
                    }
                }
                return (List) list;
            } else {
                return array;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave unchanged, without being declared or
            // wrapped.
            throw rethrow(thrown);
        }
    }

    public ThemeRepository(
            Context context,
            PreferenceStore settingsProvider
    ) {
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        this.context = context;
        this.settingsProvider = settingsProvider;

        // When the recorded default differs from the bundled one, the new default is recorded and
        // both the selection and the option index are reset to it. A changed default therefore
        // overrides whatever had been chosen.
        if (!Intrinsics.areEqual(this.settingsProvider.lastDefaultThemeId.get(), defaultThemeId)) {
            this.settingsProvider.lastDefaultThemeId.saveValue(defaultThemeId);
            this.settingsProvider.selectedThemeId.saveValue(defaultThemeId);
            this.settingsProvider.themeOptionIndex.saveValue(0);
        }
        UUID themeId = (UUID) this.settingsProvider.selectedThemeId.get();
        // The selection also resets when no bundled archive carries the saved id.
        if (!this.loadThemeIds().contains(themeId)) {
            this.settingsProvider.selectedThemeId.saveValue(defaultThemeId);
            this.settingsProvider.themeOptionIndex.saveValue(0);
            themeId = defaultThemeId;
        }

        // Loading runs on the constructing thread, and any archive or decode failure propagates
        // out of the constructor.
        this.currentTheme = this.loadTheme(themeId);
    }

    public final Theme getCurrentTheme() {
        // The main thread is captured once from the main Looper and cached for later checks.
        if (FileUtils.mainThread == null) {
            FileUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != FileUtils.mainThread) {
            // A call from another thread is only recorded as a non-fatal exception through the
            // crash reporter; the method still carries on.
            CrashReporter.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", new IllegalStateException("Calling main thread method outside the main thread"));
        }
        // The constructor sets currentTheme, so this reload runs only if the field has become null
        // since.
        if (this.currentTheme == null) {
            this.currentTheme = this.loadTheme((UUID) this.settingsProvider.selectedThemeId.get());
        }
        Theme theme = this.currentTheme;
        Intrinsics.checkNotNull(theme);
        return theme;
    }

    public final ThemeInfo getPack(UUID packId) {
        ThemeInfo themeInfo;
        // The lookup and the load share one lock, so a pack is loaded at most once, and other
        // callers wait while an archive is being read.
        synchronized (this.cacheLock) {
            themeInfo = (ThemeInfo) this.packCache.get(packId);
            if (themeInfo == null) {
                themeInfo = this.loadPack(packId);
                // A failing loadPack throws before put, so failures are not cached and the next
                // call tries again.
                this.packCache.put(packId, themeInfo);
            }
        }
        return themeInfo;
    }

    /**
     * Loads a pack info based on the id
     */
    public final ThemeInfo loadPack(UUID id) {
        try {
            // The asset path is themes/ followed by the UUID's string form, with no extension.
            String SIMPLE_NAME = "themes/" + id;

            InputStream open = this.context.getAssets().open(SIMPLE_NAME);
            ThemeArchiveReader themeArchiveReader;
            try {
                Intrinsics.checkNotNull(open);
                // loadTheme passes true where this passes false; only infoJson is read from the
                // reader here.
                themeArchiveReader = new ThemeArchiveReader(
                        open,
                        false
                );
            } catch (Throwable e) {
                // If the reader fails, the stream is closed, any error from closing is attached to
                // the original as suppressed, and the original is rethrown.
                Closeables.closeAndAddSuppressed(open, e);
                throw e;
            }
            // The stream is closed straight after construction, so the reader must already hold
            // everything used below.
            Closeables.closeAndAddSuppressed(open, null);
            ThemeProperties themeProperties;
            try {
                // Any decode failure is rethrown as IllegalStateException that names the section
                // and carries the original message.
                themeProperties = (ThemeProperties) JsonCodec.instance.decodeFromString(ThemeProperties.Companion.serializer(), themeArchiveReader.infoJson);
            } catch (Exception e) {
                throw new IllegalStateException(("`packProperties` not initialized: " + e.getMessage()).toString());
            }

            // Titles go into an insertion-ordered map under en and then ru, skipping absent ones;
            // a pack with only a Russian title maps only ru.
            LinkedHashMap map = new LinkedHashMap();
            String title = themeProperties.titleEn;
            if (title != null) {
                map.put("en", title);
            }
            String title2 = themeProperties.titleRu;
            if (title2 != null) {
                map.put("ru", title2);
            }
            UUID themeId = themeProperties.guid;

            // The returned info carries the guid from the archive's properties, not the id used to
            // open it.
            return new ThemeInfo(map, themeId, SIMPLE_NAME, themeProperties.colorsId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final Theme loadTheme(UUID id) {
        try {
            String SIMPLE_NAME = "themes/" + id;

            InputStream open = this.context.getAssets().open(SIMPLE_NAME);
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            ThemeArchiveReader themeArchiveReader = new ThemeArchiveReader(open, true);
            // Closed right after the reader is built, so the GUI images and JSON must already be
            // in memory.
            open.close();

            // Each image is classified by file suffix, with more specific suffixes tested first:
            // .9.png before .png and .compound.json before .json. So button.9.png becomes
            // NinePatch, not Png.
            HashMap map = themeArchiveReader.guiImages;
            final ArrayList mutableList = new ArrayList(map.size());
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String str = (String) entry.getKey();
                ArchiveEntry imageStorage = (ArchiveEntry) entry.getValue();
                ImageType imageType = StringReplace.endsWith(imageStorage.fileName, ".9.png", false) ?
                        ImageType.NinePatch :
                        StringReplace.endsWith(imageStorage.fileName, ".png", false)
                                ? ImageType.Png :
                                StringReplace.endsWith(imageStorage.fileName, ".gif", false)
                                        ? ImageType.Gif :
                                        StringReplace.endsWith(imageStorage.fileName, ".compound.json", false)
                                                ? ImageType.CompoundJson :
                                                StringReplace.endsWith(imageStorage.fileName, ".json", false)
                                                        ? ImageType.Json :
                                                        StringReplace.endsWith(imageStorage.fileName, ".webp", false)
                                                                ? ImageType.WebP :
                                                                null;

                // An unrecognised suffix fails the whole theme load instead of skipping the file.
                if (imageType == null) {
                    throw new IllegalArgumentException(
                            CrashReporter.buildMessage("Unknown file type: `", imageStorage.fileName, "`"));
                }
                // Images are keyed by their guiImages key, and the lookups below use keys such as
                // logo and background.
                mutableList.add(new Pair(str, new KeyedBlob(imageType, imageStorage.bytes)));
            }

            final ResourceArchive imageStorage2 = new ResourceArchive(Maps.toMap(mutableList));
            JsonCodec json;
            ThemeProperties themeProperties;
            try {
                json = JsonCodec.instance;
                // Theme properties and GUI properties are decoded separately, and each failure
                // names the section that could not be read.
                themeProperties = (ThemeProperties) json.decodeFromString(ThemeProperties.Companion.serializer(), themeArchiveReader.infoJson);
            } catch (Exception e) {
                throw new IllegalStateException(("`packProperties` not initialized: " + e.getMessage()).toString());
            }
            GuiProperties guiConfig;
            try {
                guiConfig = (GuiProperties) json.decodeFromString(GuiProperties.Companion.serializer(), themeArchiveReader.guiPropertiesJson);
            } catch (Exception e2) {
                throw new IllegalStateException(("`guiProperties` not initialized: " + e2.getMessage()).toString());
            }

            // Each optional font or colour string falls back to an empty string, so the Theme is
            // always given non-null values for them.
            String str2 = guiConfig.fontName;
            if (str2 == null) {
                str2 = "";
            }
            String str3 = str2;
            String str4 = guiConfig.fontColor;
            if (str4 == null) {
                str4 = "";
            }
            String str5 = str4;
            String str6 = guiConfig.buttonColor;
            if (str6 == null) {
                str6 = "";
            }
            String str7 = str6;
            String str8 = guiConfig.shadowColor;
            if (str8 == null) {
                str8 = "";
            }
            String str9 = str8;
            String str10 = guiConfig.borderColor;
            if (str10 == null) {
                str10 = "";
            }
            String str11 = str10;
            String str12 = guiConfig.textColor;
            if (str12 == null) {
                str12 = "";
            }
            String str13 = str12;

            LinkedHashMap localizedTitle = new LinkedHashMap();
            String title = themeProperties.titleEn;
            if (title != null) {
                localizedTitle.put("en", title);
            }
            String title2 = themeProperties.titleRu;
            if (title2 != null) {
                localizedTitle.put("ru", title2);
            }

            // Titles are gathered the same way as in loadPack, with en before ru.
            final ThemeInfo themeInfo = new ThemeInfo(localizedTitle, themeProperties.guid, SIMPLE_NAME, themeProperties.colorsId);
            ThemeImageSet images = new ThemeImageSet();
            final ThemeImageLoader ui = ThemeImageLoader.INSTANCE;
            final Context context = this.context;
            final ResourceArchive res = imageStorage2;

            {
                // If there is no logo file, or decoding it failed, frames stored under the same
                // key are tried; with neither, the load fails naming logo.
                DataHolderBase logoFile = imageStorage2.getFileOrNull("logo");
                AppCallback loadImage = null;
                if (logoFile != null) {
                    // a logo that fails to decode falls back to a frame sequence
                    try {
                        loadImage = ImageDecoders.loadImage(logoFile, context, res);
                    } catch (Exception ignored) {
                    }
                }
                if (loadImage == null) {
                    ArrayList frames = ThemeImageLoader.loadFrameSequence("logo", context, res);
                    loadImage = frames != null ? new FrameAnimationDrawable(frames) : null;
                }
                if (loadImage == null) {
                    throw new FileNotFoundException("logo");
                }
                images.logo = loadImage;
            }
            {
                // Backgrounds come back as an indexable list, and having none at all is fatal.
                Object parseIndexableImageData = ThemeImageLoader.parseIndexableImageData("background", context, res);
                if (parseIndexableImageData == null) {
                    throw new FileNotFoundException("background");
                }
                images.backgrounds = (List) parseIndexableImageData;
            }
            {
                // usual_button, add, remove, up and down are each required, and the first one
                // missing aborts the load with its name.
                AppCallback usualButtonImage = ThemeImageLoader.loadThemeImage("usual_button", context, res);
                if (usualButtonImage == null) {
                    throw new FileNotFoundException("usual_button");
                }
                images.usualButton = usualButtonImage;
            }
            {
                AppCallback addImage = ThemeImageLoader.loadThemeImage("add", context, res);
                if (addImage == null) {
                    throw new FileNotFoundException("add");
                }
                images.add = addImage;
            }
            {
                AppCallback removeImage = ThemeImageLoader.loadThemeImage("remove", context, res);
                if (removeImage == null) {
                    throw new FileNotFoundException("remove");
                }
                images.remove = removeImage;
            }
            {
                AppCallback upImage = ThemeImageLoader.loadThemeImage("up", context, res);
                if (upImage == null) {
                    throw new FileNotFoundException("up");
                }
                images.up = upImage;
            }
            {
                AppCallback downImage = ThemeImageLoader.loadThemeImage("down", context, res);
                if (downImage == null) {
                    throw new FileNotFoundException("down");
                }
                images.down = downImage;
            }
            {
                AppCallback downloadImage = ThemeImageLoader.loadThemeImage("download", context, res);
                // download and update are optional and fall back to the down and up images, which
                // is why those two are loaded first.
                if (downloadImage == null) {
                    downloadImage = images.down;
                }
                images.download = downloadImage;
            }
            {
                AppCallback updateImage = ThemeImageLoader.loadThemeImage("update", context, res);
                if (updateImage == null) {
                    updateImage = images.up;
                }
                images.update = updateImage;
            }

            // Sizes, scale and extra fonts are passed on as the decoded boxed values, which may be
            // null.
            Float scale = guiConfig.scale;
            List extraFonts = guiConfig.extraFonts;
            PreferenceStore settingsProvider = this.settingsProvider;
            Integer buttonWidth = guiConfig.buttonWidth;
            Integer buttonHeight = guiConfig.buttonHeight;
            Integer tileWidth = guiConfig.tileSize;
            Integer tileHeight = guiConfig.tileHeight;
            Theme theme = new Theme(
                    settingsProvider,
                    themeArchiveReader,
                    themeInfo,
                    images,
                    str7,
                    str9,
                    str3,
                    str5,
                    str11,
                    str13,
                    buttonWidth,
                    buttonHeight,
                    tileWidth,
                    tileHeight,
                    scale,
                    extraFonts
            );
            // Closed only after every image has been built, since the image loaders read from res.
            imageStorage2.close();
            return theme;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable unchecked by casting it to an inferred type parameter. Callers write
     * throw rethrow(...) so the statement ends the control path, though the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
