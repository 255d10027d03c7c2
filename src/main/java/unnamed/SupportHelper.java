package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * An open helper of the app's SQLite database (androidx SupportSQLiteOpenHelper).
 */
public interface SupportHelper extends SupportSQLiteOpenHelper {
}
