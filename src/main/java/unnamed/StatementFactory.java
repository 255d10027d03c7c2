/*
 * Subclasses supply only the SQL text through createQuery, and the database is kept so that text
 * can be compiled against it.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * A reusable SQL statement of a Room database (Room's SharedSQLiteStatement): createQuery gives
 * its SQL, which SuppliedValue kind 12 compiles on the database's writable connection.
 */
public abstract class StatementFactory {
    public final RoomDatabase database;

    public StatementFactory(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();
}
