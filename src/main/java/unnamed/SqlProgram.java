package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * A compiled SQL statement whose arguments are bound by index (androidx SupportSQLiteProgram).
 */
public interface SqlProgram extends SupportSQLiteProgram {
}
