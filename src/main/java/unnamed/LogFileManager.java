/*
 * Sets up the working folders under the given external directory, reads the app version code and
 * the device id, and rotates log files. Rotation deletes a fixed-name log, keeps only the two
 * newest timestamped logs, and picks an unused timestamped name for this run. Key bytes are read
 * from an EventDispatcher built around a task that receives this manager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LogFileManager {
    public static final byte[] KEY_SEED;
    public static final String[] GAME_PACKAGES;
    public final File externalData;
    public final int versionCode;
    public final String androidId;
    public final File filesDir;
    public final File packsDir;
    public final File tempDir;
    public final File redirectedDir;
    public final File logFile;
    public final EventDispatcher lazyKey;

    static {
        KEY_SEED = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
        GAME_PACKAGES = new String[]{"com.and.games505.TerrariaPaid", "com.amz.games505.Terraria", "jp.co.spikechunsoft.android.terrariajp"};
    }

    public LogFileManager(Context context, File file) throws PackageManager.NameNotFoundException, ParseException {
        Intrinsics.checkNotNullParameter(file, "externalData");
        this.externalData = file;
        this.versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // Settings can return null for the id, in which case the literal Unknown is stored.
        this.androidId = string != null ? string : "Unknown";
        File file2 = new File(file, "tl_files");
        this.filesDir = file2;
        // Only the logs folder is created on disk here; the packs, temp and redirected paths are
        // computed but not created.
        this.packsDir = new File(file2, "packs");
        this.tempDir = new File(file2, ".temp");
        this.redirectedDir = new File(file2, "redirected");
        File file3 = new File(file2, "logs");
        file3.mkdirs();
        // The fixed-name log is removed on every construction.
        new File(file3, "visible_log.txt").delete();
        DateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        ArrayList arrayList = new ArrayList();
        for (File file4 : FileUtils.listFiles(file3, new Predicate(7))) {
            // Each listed file is expected to be named visible_log_ followed by a timestamp in the
            // pattern above. A name that does not parse makes DateFormat throw ParseException,
            // which propagates out of the constructor.
            Date parse = dateFormat.parse(StringsKt.removePrefix(FileNames.baseName(file4), "visible_log_"));
            if (parse == null) {
                file4.delete();
            } else {
                arrayList.add(new NamedPair(parse, file4));
            }
        }
        // Deletion only starts at three or more parsed logs; with two or fewer, all are kept.
        if (arrayList.size() >= 3) {
            if (arrayList.size() > 1) {
                CollectionsKt.sortWith(arrayList, new Mapper(6));
            }
            // Everything after the two newest logs gets deleted.
            int size = arrayList.size() - 2;
            List toDelete;
            if (size <= 0) {
                toDelete = EmptyList2.INSTANCE;
            } else if (size == 1) {
                // With exactly three logs, size is 1 and only the last entry is deleted. With five
                // logs, size is 3 and the loop below collects indexes 2, 3 and 4.
                toDelete = ResultKt.listOf(CollectionsKt.last(arrayList));
            } else {
                ArrayList oldLogs = new ArrayList(size);
                int size2 = arrayList.size();
                for (int i2 = 2; i2 < size2; i2++) {
                    oldLogs.add(arrayList.get(i2));
                }
                toDelete = oldLogs;
            }
            for (NamedPair pair : (List<NamedPair>) toDelete) {
                ((File) pair.second).delete();
            }
        }
        // The timestamp has one-second resolution. If a file with that name already exists,
        // suffixes _2, _3 and so on are tried until a free name is found.
        String format = dateFormat.format(new Date());
        String s = CrashlyticsLogger.concat("visible_log_", format, ".txt");
        File file5 = new File(file3, s);
        int i3 = 2;
        while (file5.exists()) {
            file5 = new File(file3, "visible_log_" + format + "_" + i3 + ".txt");
            i3++;
        }
        this.logFile = file5;
        // Nothing key-related is computed here; getKeyBytes reads the value held by this
        // dispatcher.
        this.lazyKey = new EventDispatcher(new TaskRunner(2, this));
    }

    public final byte[] getKeyBytes() {
        // Casts the dispatcher's value to a byte array.
        return (byte[]) this.lazyKey.getValue();
    }
}
