/*
 * Turns the launcher's enabled packs into what the game reads. loadContentPacks asks the pack
 * manager for the enabled list. loadPacks walks each pack's modified folder and reads the info
 * file of every texture the pack doesn't exclude, building one ItemEntry for each file that reads.
 * Failed reads go through parse, which hands their message to Logger so the walk goes on. Logger
 * writes to both the Android log and the log file, and StreamWrapper passes hidden packs' streams
 * to the pack manager to decrypt. The constructor builds both helpers once, so they share one log
 * file and one pack manager for the provider's life.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.Result;

/**
 * What the game gets from the launcher's enabled packs: the packs in their order, their texture
 * entries, the reader of hidden (encrypted) pack files and the warnings written to the log file.
 */
public final class ResourceProvider {
    public final Context context;
    public final LogFileManager logFileManager;
    public final PackDataStorage packDataStorage;
    public final PackManager packManager;
    public final PackDataStorage storage;
    public final Logger logger;
    public final StreamWrapper streamWrapper;

    /**
     * Only context is null-checked here; a null logFileManager fails with NullPointerException
     * when the Logger is built below, and a null packManager fails only when a method first uses
     * it.
     */
    public ResourceProvider(Context context, LogFileManager logFileManager, PackDataStorage packDataStorage, PackManager packManager, PackDataStorage storage) {
        NullChecks.checkNotNullParameter(context, "context");
        this.context = context;
        this.logFileManager = logFileManager;
        this.packDataStorage = packDataStorage;
        this.packManager = packManager;
        this.storage = storage;
        this.logger = new Logger(logFileManager.logFile);
        this.streamWrapper = new StreamWrapper(packManager);
    }

    /** The enabled packs, in the order the user gave them. */
    public ArrayList loadContentPacks() {
        return this.packManager.loadPacks().installedItems;
    }

    /**
     * The texture entries of the enabled packs, pack by pack in order: one per texture file that
     * the pack doesn't exclude and whose info file reads. An animation strip (more than one frame)
     * becomes an animation of its kind, any other texture a redirection of its game path.
     */
    public ArrayList loadPacks() {
        ArrayList entries = new ArrayList();
        // Read once before the loop, since every pack uses the same Textures category extension to
        // mark its texture files.
        String texturesFolder = this.storage.forCategory(PackCategory.Textures).extension();
        for (Object o : loadContentPacks()) {
            ContentSource pack = (ContentSource) o;
            // Copied into a HashSet, so each file's exclusion check is a hash lookup rather than a
            // scan of the settings list.
            Set excluded = new HashSet(pack.loadCustomSettings().excludedNames);
            File[] files = pack.modifiedFolder.listFiles();
            // listFiles gives null when the folder is missing or can't be read; such a pack adds
            // nothing and the loop moves on to the next pack.
            if (files == null) {
                continue;
            }
            for (File file : files) {
                // Both checks use the bare file name, so an excluded name must match it exactly,
                // extension included.
                if (!file.getName().endsWith(texturesFolder) || excluded.contains(file.getName())) {
                    continue;
                }
                // A failed info-file read comes back as a Result failure; parse logs it and yields
                // null, so only this one texture is skipped.
                TextureModel model = (TextureModel) parse(pack.loadTexture(file));
                if (model == null) {
                    continue;
                }
                // The model holds the info file's keys: isVisible = animated, isFlipped = animate_in_gui,
                // width/height = vertical/horizontal frames, frames = milliseconds_per_frame,
                // isRotated = apply_original_size.
                boolean animated = model.isVisible;
                ItemKind kind = animated ? kindOf(model.type) : ItemKind.GENERAL;
                // Deprecated item, buff and extra strips run in horizontal frames, the others in vertical ones.
                int frameCount = kind == ItemKind.ITEM_DEPRECATED || kind == ItemKind.BUFF_DEPRECATED || kind == ItemKind.EXTRA_DEPRECATED ? model.height : model.width;
                // pack.hidden is copied into every entry of the pack, so each entry carries its
                // own pack's hidden flag.
                entries.add(new ItemEntry(kind, model.index, model.entryName, file, animated, pack.hidden, model.isFlipped, frameCount, model.frames, model.isRotated));
            }
        }
        return entries;
    }

    /** ItemKind holds TextureType's constants under the same names. */
    static ItemKind kindOf(TextureType type) {
        // valueOf throws IllegalArgumentException for a TextureType constant that ItemKind lacks;
        // it is reached only for animated textures.
        return ItemKind.valueOf(type.name());
    }

    /**
     * The value of a pack file loader's result; a failure is logged as a warning and gives null,
     * so one broken file doesn't stop the others.
     */
    public Object parse(Object result) {
        // Anything that isn't a Failure, including a plain success value, is returned unchanged.
        if (result instanceof Result.Failure) {
            Throwable error = ((Result.Failure) result).exception;
            // String.valueOf turns a null message into the text null rather than throwing.
            this.logger.warn(String.valueOf(error.getMessage()));
            return null;
        }
        return result;
    }

    /** Appends the launcher's warnings about packs to its log file, which the user can save. */
    public static final class Logger {
        public final File logFile;

        public Logger(File logFile) {
            this.logFile = logFile;
        }

        public void warn(String message) {
            Log.w("TerLauncher", message);
            // Opening in append mode keeps earlier warnings, and try-with-resources closes the
            // writer even when the write fails.
            try (FileWriter writer = new FileWriter(this.logFile, true)) {
                writer.write("W: " + message + "\n");
            } catch (IOException e) {
                // A failed write is only reported to the Android log, so warn never passes an
                // IOException to its caller.
                Log.w("TerLauncher", "Can't write to the log file", e);
            }
        }
    }

    /** Reads the files of hidden packs, which are stored encrypted. */
    public static final class StreamWrapper {
        public final PackManager packManager;

        public StreamWrapper(PackManager packManager) {
            this.packManager = packManager;
        }

        public InputStream wrap(FileInputStream stream) {
            // Decryption is left entirely to the pack manager; this class adds nothing around the
            // stream it returns.
            return this.packManager.decrypt(stream);
        }
    }
}
