/*
 * Holds either the settings a Room database is opened with, in plain mutable fields, or a single
 * state value. from copies a Room DatabaseConfiguration into these fields, and toConfiguration
 * rebuilds one from them. Any field changed between the two calls therefore changes how the
 * database opens. Lists are copied on the way in, and the journal mode is kept as 3 for
 * write-ahead logging and 2 for anything else.
 */
package unnamed;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * One class for two roles. Built with no argument it is the configuration of the hand-built Room
 * database (Room's DatabaseConfiguration, filled field by field); built with a state it carries
 * that state as the source a subscriber reads. UrlSource extends it with a url.
 */
public class Source {
    public Context context;
    /**
     * This default file name stays in place whenever a Source is built without from.
     */
    public String name = "AppDatabase.db";
    public TaggedWrapper migrationContainer;
    public List<Object> migrations = new ArrayList<>();
    public int journalMode;
    /**
     * from never fills this set, so it reaches toConfiguration empty unless it is filled by hand.
     */
    public Set<Integer> migrationsNotRequired = new LinkedHashSet<>();
    public List<Object> typeConverters = new ArrayList<>();
    public List<Object> autoMigrationSpecs = new ArrayList<>();
    public Executor queryExecutor;

    /**
     * Null for configuration instances. On a state instance, the configuration fields keep their
     * defaults.
     */
    public final Object state;

    public Source() {
        this.state = null;
    }

    public Source(Object state) {
        this.state = state;
    }

    /** The fields of a Room configuration that this class keeps. */
    public static Source from(DatabaseConfiguration configuration) {
        Source source = new Source();
        source.context = configuration.context;
        source.name = configuration.name;
        // Room's callbacks are kept in migrations, and a null callback list becomes an empty one.
        source.migrations = configuration.callbacks != null ? new ArrayList<>(configuration.callbacks) : new ArrayList<>();
        // Write-ahead logging maps to 3 and every other mode to 2. TRUNCATE and AUTOMATIC both
        // become 2 and come back from toConfiguration as TRUNCATE.
        source.journalMode = configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING ? 3 : 2;
        source.typeConverters = new ArrayList<>(configuration.typeConverters);
        source.autoMigrationSpecs = new ArrayList<>(configuration.autoMigrationSpecs);
        source.queryExecutor = configuration.queryExecutor;
        source.migrationContainer = new TaggedWrapper(3);
        // Room keeps migrations as start version, then end version, then migration. Each inner
        // map's migrations are added as one array, flattening the two levels.
        for (Map<Integer, Migration> byEnd : configuration.migrationContainer.getMigrations().values()) {
            source.migrationContainer.addMigrations(byEnd.values().toArray(new Migration[0]));
        }
        return source;
    }

    /** This configuration as Room's own, for the open helper that migrates and validates. */
    @SuppressWarnings("unchecked")
    public DatabaseConfiguration toConfiguration() {
        RoomDatabase.MigrationContainer container = new RoomDatabase.MigrationContainer();
        // Migrations are rebuilt only when the payload is a map of maps. Otherwise the container
        // stays empty and no migration is offered.
        if (migrationContainer != null && migrationContainer.getPayload() instanceof Map) {
            for (Object byEnd : ((Map) migrationContainer.getPayload()).values()) {
                for (Object migration : ((Map) byEnd).values()) {
                    container.addMigrations((Migration) migration);
                }
            }
        }
        RoomDatabase.JournalMode mode = journalMode == 3
                ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE;
        // A missing query executor falls back to DefaultExecutors.IO, and the same executor is
        // passed in both executor positions.
        Executor executor = queryExecutor != null ? queryExecutor : DefaultExecutors.IO;
        return new DatabaseConfiguration(context, name, new FrameworkSQLiteOpenHelperFactory(), container,
                (List) migrations, false, mode, executor, executor, null, true, false, migrationsNotRequired,
                null, null, null, null, typeConverters, (List) autoMigrationSpecs);
    }
}
