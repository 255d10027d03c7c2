/*
 * Extends SupportSQLiteQuery with one method, attach, which takes another SqlQuery.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * An SQL query with its arguments (androidx SupportSQLiteQuery); attach ties it to another query
 * that shares its arguments.
 */
public interface SqlQuery extends SupportSQLiteQuery {
    void attach(SqlQuery query);
}
