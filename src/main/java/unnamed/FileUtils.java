/*
 * Static helpers used across the launcher. The main-thread check caches the thread in a shared
 * static field and only records a Crashlytics exception when it runs elsewhere. Folder listing
 * treats an unreadable folder as empty. The parcel writers reserve a size slot, write the payload,
 * then patch the slot with the byte count.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.app.Dialog;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers of the launcher: file listing and reading, the main-thread check that reports
 * (but does not throw) off-thread UI calls, window-inset consumption and toasts; and Play
 * services' safe-parcel field writers.
 */
public final class FileUtils {
    /** The main thread, looked up once from the main looper by the callers and cached here. */
    public static Thread mainThread;

    private FileUtils() {
    }

    /** Reports a UI call made outside the main thread to Crashlytics; the call still goes on. */
    public static void assertMainThread() {
        // Filled on first use from the main looper, so later calls compare against the cached
        // thread.
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != mainThread) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Calling main thread method outside the main thread"));
        }
    }

    public static void checkMainThread() {
        assertMainThread();
    }

    public static void ensureMainThread() {
        assertMainThread();
    }

    /**
     * Does nothing beyond the main-thread check.
     */
    public static void resetInstallState() {
        assertMainThread();
    }

    /** Files directly inside dir accepted by filter (all when null); empty when dir can't be listed. */
    public static File[] listFiles(File dir, Function1<? super File, Boolean> filter) {
        // listFiles returns null when dir isn't a directory or can't be read, and that becomes an
        // empty array.
        File[] files = dir.listFiles();
        if (files == null) {
            return new File[0];
        }
        if (filter == null) {
            // With no filter, the platform's array is returned as is.
            return files;
        }
        ArrayList<File> accepted = new ArrayList<>(files.length);
        for (File file : files) {
            if (filter.invoke(file)) {
                accepted.add(file);
            }
        }
        return accepted.toArray(new File[0]);
    }

    /** Every file below dir, at any depth, accepted by filter. */
    public static List<File> listMatching(File dir, Function1<? super File, Boolean> filter) {
        ArrayList<File> result = new ArrayList<>();
        // Directories are always descended whatever the filter says, and only non-directories are
        // tested. Example: dir/a/b.zip is found when the filter accepts b.zip, even if it would
        // reject a.
        for (File file : listFiles(dir, null)) {
            if (file.isDirectory()) {
                result.addAll(listMatching(file, filter));
            } else if (filter.invoke(file)) {
                result.add(file);
            }
        }
        return result;
    }

    public static boolean deleteRecursively(File file) {
        // Kotlin's deleteRecursively keeps going past entries it cannot delete and returns false
        // if any remained.
        return FilesKt.deleteRecursively(file);
    }

    public static File getFile(String path) {
        return new File(path);
    }

    public static File toFile(String path) {
        return new File(path);
    }

    /**
     * Same as getFile and toFile; a relative path resolves against the process's working
     * directory.
     */
    public static File fromPath(String path) {
        return new File(path);
    }

    public static byte[] readFile(File file) {
        // Reads the whole file into memory, and an IOException from Kotlin's readBytes propagates.
        return FilesKt.readBytes(file);
    }

    /** One column of a content URI's row, e.g. its display name; null when the provider has none. */
    public static String getDisplayName(Context context, Uri uri, String column) {
        // Only the one column is requested. Try-with-resources closes the cursor, and a null
        // cursor is skipped without a close.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            // Only the first row is read; an empty result or an SQL NULL gives null.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    /** Hands a picked pack file to the launcher, which installs files it is sent to view. */
    public static void importFile(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri)
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Android requires a new task to start an activity from a non-activity context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** The insets with the given types consumed, so children no longer see them. */
    public static WindowInsetsCompat consumeInsets(WindowInsetsCompat insets, int typeMask) {
        // Setting these types to Insets.NONE zeroes them in the built copy, leaving the passed
        // insets object unchanged.
        return new WindowInsetsCompat.Builder(insets).setInsets(typeMask, Insets.NONE).build();
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; null and non-null are not.
        return Objects.equals(first, second);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Zero passes, while any negative value throws with no message.
     */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    /**
     * The value of a theme attribute seen from a dialog, view or context (e.g. a colour), or
     * fallback when the theme doesn't define it. The last argument is a caller's unused flag word.
     */
    public static Integer resolveAttr(Object receiver, Integer attr, Integer fallback, int unusedFlags) {
        // The receiver must be a Dialog, View or Context, or the cast fails.
        Context context = receiver instanceof Dialog ? ((Dialog) receiver).getContext()
                : receiver instanceof View ? ((View) receiver).getContext() : (Context) receiver;
        TypedValue value = new TypedValue();
        // Passing true follows attribute references through to the final value.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return fallback;
        }
        boolean isColor = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
        // A reference to a non-inline resource is turned into its colour int through getColor; an
        // inline colour, or a value with no resource id, returns data as is.
        return !isColor && value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    // Play services' SafeParcelWriter: a field is a header int (size << 16 | id, or 0xffff0000 | id
    // followed by the size when it doesn't fit in 16 bits) and its payload.

    public static int beginObjectHeader(android.os.Parcel parcel, int id) {
        // Always writes the long form with 0 as the size, because the payload length isn't known
        // yet.
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        // Returns the position just past the placeholder, where the payload starts.
        return parcel.dataPosition();
    }

    /**
     * Writes the length of what followed beginObjectHeader into the int it left empty.
     */
    public static void finishObjectHeader(android.os.Parcel parcel, int start) {
        // Example: a header written at 100 returns start 108. A 20-byte payload ends at 128, so 20
        // is written at 104 and the position goes back to 128.
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(android.os.Parcel parcel, int id, int size) {
        // 0xffff in the top half marks the long form, so sizes from 0xffff up get their own int.
        // Example: id 3 with size 8 packs to 0x00080003.
        if (size >= 0xffff) {
            parcel.writeInt(0xffff0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /**
     * A null value writes no field at all, as do writeBundle and writeParcelable.
     */
    public static void writeString(android.os.Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeBundle(android.os.Parcel parcel, int id, android.os.Bundle value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeBundle(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, start);
        }
    }
}
