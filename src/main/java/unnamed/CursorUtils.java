/*
 * A static forward to Room's CursorUtil; getColumnIndexOrThrow throws when the cursor has no
 * column of that name.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Cursor helpers of Room.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
