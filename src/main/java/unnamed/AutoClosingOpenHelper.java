package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * An open helper that closes the database after a time without use (not enabled for the app's
 * database).
 */
public interface AutoClosingOpenHelper extends SupportSQLiteOpenHelper {
}
