/*
 * Forwards Room's protected hooks to abstract methods of a subclass, and exposes RoomDatabase's
 * private state, so the database can be put together without Room's builder. The create hooks
 * delegate, the setters write Room's own fields by name through reflection, and onOpened completes
 * the work Room does after opening. The reflection looks up fields declared on RoomDatabase
 * itself. A Room library whose field names differ makes these accessors throw
 * IllegalStateException.
 */
package com.zentano.terlauncher.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import unnamed.Source;
import unnamed.SupportHelper;
import unnamed.TableTracker;
import unnamed.ViewBindingProperty;

/**
 * The launcher's Room database (file AppDatabase.db, table InstalledPack). ComponentProvider builds
 * it by hand, so the parts of RoomDatabase that its builder would fill are reachable here.
 */
public abstract class AppDatabase extends RoomDatabase {
    /** Version 2 keeps the installed packs in InstalledPack; it is created if version 1 lacks it. */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS lets this step run on a version 1 database that already has the table.
            // Such a table is left as it is, with its rows and columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS `InstalledPack` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `GUID` TEXT NOT NULL, `INSTALLED_ORDER` INTEGER NOT NULL)");
        }
    };

    /**
     * Mirrors the value last written to Room's mAllowMainThreadQueries by setConfigured.
     */
    private boolean configured;

    public abstract TableTracker c();

    public abstract SupportHelper d(Source configuration);

    public abstract List e(LinkedHashMap autoMigrationSpecs);

    public abstract ViewBindingProperty getInstalledPackDao();

    public abstract Set h();

    public abstract Map i();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return c();
    }

    /**
     * Room calls this with its own configuration. Source.from converts it for d. The overload
     * below lets manual assembly pass a Source directly.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return d(Source.from(configuration));
    }

    public SupportSQLiteOpenHelper createOpenHelper(Source configuration) {
        return d(configuration);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
        // The map is copied into a LinkedHashMap because e takes that type. Changes made to the
        // copy do not reach Room's map.
        return e(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return h();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    @Override
    public void clearAllTables() {
        // Room's check throws on the main thread unless main-thread queries are allowed, which
        // setConfigured(true) turns on.
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Only InstalledPack is emptied. A table added to the schema must also be deleted here
            // for clearAllTables to clear it.
            database.execSQL("DELETE FROM `InstalledPack`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This is in finally, so the full WAL checkpoint runs even when the delete failed.
            // VACUUM is skipped while an outer transaction is still open, because SQLite refuses
            // to vacuum inside one.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    public SupportSQLiteOpenHelper getInternalOpenHelper() {
        return getOpenHelper();
    }

    public void setInternalOpenHelper(SupportSQLiteOpenHelper helper) {
        setRoomField("mOpenHelper", helper);
    }

    public Map getAutoMigrationSpecs() {
        // Created lazily, so callers always get a non-null map to which they can add specs before
        // Room reads it.
        if (mAutoMigrationSpecs == null) {
            mAutoMigrationSpecs = new LinkedHashMap<>();
        }
        return mAutoMigrationSpecs;
    }

    /**
     * Returns Room's own list rather than a copy, so changes to it reach Room directly.
     */
    public List getCallbacks() {
        return mCallbacks;
    }

    @SuppressWarnings("unchecked")
    public void setCallbacks(List callbacks) {
        mCallbacks = callbacks;
    }

    /** Queries and transactions run on this executor (Room's query and transaction executors). */
    public void setQueryExecutor(Executor executor) {
        // Both fields get the same executor, so plain queries and transactions run on one pool.
        setRoomField("mQueryExecutor", executor);
        setRoomField("mTransactionExecutor", executor);
    }

    public boolean getConfigured() {
        return configured;
    }

    /** Room's allowMainThreadQueries: the builder's last step before the type converters sets it. */
    public void setConfigured(boolean configured) {
        this.configured = configured;
        // Written to Room's field as well as kept locally, so getConfigured reports what Room's
        // main-thread check actually uses.
        setRoomField("mAllowMainThreadQueries", configured);
    }

    /** The type converters Room hands to the DAOs, by converter class. */
    public Map getTypeConverters() {
        // Read by reflection because RoomDatabase keeps this map private. The cast is unchecked.
        return (Map) getRoomField("mTypeConverters");
    }

    /** Keeps the opened database and starts tracking its tables, as Room does once it is open. */
    public void onOpened(SupportSQLiteDatabase database) {
        // Sets Room's mDatabase first, then starts invalidation tracking on that same connection.
        // Call it once for each opened database.
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    /** The helper itself when it is of the given class, else null. */
    public static <T> T unwrapOpenHelper(Class<T> helperClass, SupportSQLiteOpenHelper helper) {
        // Gives the helper typed when it is an instance of helperClass, and null for any other
        // implementation, instead of throwing ClassCastException.
        return helperClass.isInstance(helper) ? helperClass.cast(helper) : null;
    }

    private Object getRoomField(String name) {
        try {
            // getDeclaredField looks only at RoomDatabase's own fields, not at this subclass's.
            // setAccessible opens the private ones.
            Field field = RoomDatabase.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(this);
        } catch (ReflectiveOperationException e) {
            // Any lookup or access failure becomes an unchecked exception naming the field, for
            // example "RoomDatabase.mOpenHelper".
            throw new IllegalStateException("RoomDatabase." + name, e);
        }
    }

    private void setRoomField(String name, Object value) {
        try {
            Field field = RoomDatabase.class.getDeclaredField(name);
            field.setAccessible(true);
            // A Boolean passed for mAllowMainThreadQueries is unboxed by set. A value of the wrong
            // type throws IllegalArgumentException, which is not a ReflectiveOperationException
            // and passes through uncaught.
            field.set(this, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RoomDatabase." + name, e);
        }
    }
}
