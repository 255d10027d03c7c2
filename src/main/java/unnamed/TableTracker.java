/*
 * Passes a database, its shadow-table and view maps, and its table names to Room's
 * InvalidationTracker.
 */
package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/**
 * Room's invalidation tracker for the app database's tables.
 */
public final class TableTracker extends InvalidationTracker {
    @SuppressWarnings("unchecked")
    public TableTracker(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        // The casts are unchecked: the maps must hold String keys with String or Set<String>
        // values, or later reads fail.
        super(database, (Map<String, String>) shadowTablesMap, (Map<String, Set<String>>) viewTables, tableNames);
    }
}
