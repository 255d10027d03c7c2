/*
 * Adapts the framework SQLiteOpenHelper to a Room-style callback. Every lifecycle step and every
 * corruption report wraps the raw connection as a SupportSQLiteDatabase and hands it to callback.
 * The wrapper is made once per open connection and kept in dbRef, where all steps share it until
 * close clears it.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Constructor;

/**
 * The framework SQLiteOpenHelper under a Room callback (androidx FrameworkSQLiteOpenHelper's
 * inner helper): each open step is handed to callback with the connection wrapped as androidx's
 * FrameworkSQLiteDatabase, kept in dbRef.
 */
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    /**
     * Looked up on the first wrap, then reused by every helper instance.
     */
    private static Constructor<?> wrapper;

    public final Observer dbRef;
    public final ColorHolder callback;

    public DatabaseOpenHelper(Context context, String name, Observer dbRef, ColorHolder callback) {
        // The null cursor factory gives default cursors; a corrupted database is reported to
        // callback with the same shared wrapper.
        super(context, name, null, callback.version, db -> callback.onCorruption(wrap(dbRef, db)));
        this.dbRef = dbRef;
        this.callback = callback;
    }

    /** The wrapper of db, kept in dbRef until the helper is closed. */
    static SupportSQLiteDatabase wrap(Observer dbRef, SQLiteDatabase db) {
        SupportSQLiteDatabase current = (SupportSQLiteDatabase) dbRef.value;
        // A stored wrapper is returned as it is, whatever SQLiteDatabase is passed, until close
        // clears dbRef.
        if (current == null) {
            try {
                if (wrapper == null) {
                    wrapper = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteDatabase")
                            .getDeclaredConstructor(SQLiteDatabase.class);
                    wrapper.setAccessible(true);
                }
                current = (SupportSQLiteDatabase) wrapper.newInstance(db);
            } catch (ReflectiveOperationException e) {
                // Reflection failures, such as a missing class or constructor, come out as
                // IllegalStateException with the cause kept.
                throw new IllegalStateException("Can't wrap the database connection", e);
            }
            dbRef.value = current;
        }
        return current;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(dbRef, db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(dbRef, db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(dbRef, db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(dbRef, db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(dbRef, db));
    }

    @Override
    public synchronized void close() {
        super.close();
        // Cleared after the connection closes, so a later open wraps the new connection and
        // callbacks never receive the closed one's wrapper.
        dbRef.value = null;
    }
}
