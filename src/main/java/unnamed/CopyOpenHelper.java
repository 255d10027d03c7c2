package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * An open helper that copies a prepackaged database into place before opening it (none is used
 * by the app: its database starts empty).
 */
public interface CopyOpenHelper extends SupportSQLiteOpenHelper {
}
