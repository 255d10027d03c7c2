/*
 * Combines two separate callbacks, chosen by constructor. The database constructor sets database
 * and leaves the button fields null. Room then calls the Delegate hooks: createAllTables on a
 * fresh file, onValidateSchema to compare the live InstalledPack table with the expected columns,
 * and onCreate or onOpen to relay events. The button constructor sets only the button fields, and
 * invoke adds the button back to the group for the activity. Each role reads only the fields its
 * own constructor fills.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fensaza.CheatMenu.CheatMenuOpenButton;
import com.zentano.terlauncher.db.AppDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * One class for two roles. Built with the database it is the app database's schema delegate
 * (version 2): creates and drops the InstalledPack table, checks it on open, and passes
 * create/open/destructive-migration events to the database's callbacks. Built with the cheat-menu
 * open button it is the callback run when the cheat window closes: it puts the button back.
 */
public final class OpenCallback extends RoomOpenHelper.Delegate implements AppCallback {
    /**
     * Schema version passed to Room. A change to the table needs a new version and a migration or
     * destructive migration to move older files across.
     */
    public static final int VERSION = 2;
    public static final String IDENTITY_HASH = "5c2a0d8e7e3b4f61a9d2c4b1f0e6a7d3";
    public static final String LEGACY_HASH = IDENTITY_HASH;

    public final int kind;
    public final AppDatabase database;
    public final CheatMenuOpenButton button;
    public final ViewGroup group;
    public final Activity2 activity;

    public OpenCallback(int kind, AppDatabase database) {
        super(VERSION);
        this.kind = kind;
        this.database = database;
        this.button = null;
        this.group = null;
        this.activity = null;
    }

    public OpenCallback(CheatMenuOpenButton button, ViewGroup group, Activity2 activity, int kind) {
        super(VERSION);
        this.kind = kind;
        this.database = null;
        this.button = button;
        this.group = group;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Re-adds the open button to the group in the activity and returns Unit to satisfy the
        // Kotlin function type.
        button.addButton(activity, group);
        return Unit.INSTANCE;
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets the statement run on a file that already has the table without
        // failing. AUTOINCREMENT keeps IDs of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InstalledPack` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `GUID` TEXT NOT NULL, `INSTALLED_ORDER` INTEGER NOT NULL)");
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `InstalledPack`");
        // Callbacks hear of the destructive migration only after the table is dropped.
        for (RoomDatabase.Callback callback : callbacks()) {
            callback.onDestructiveMigration(db);
        }
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        for (RoomDatabase.Callback callback : callbacks()) {
            callback.onCreate(db);
        }
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        // The database's own onOpened runs before any registered callback's onOpen.
        database.onOpened(db);
        for (RoomDatabase.Callback callback : callbacks()) {
            callback.onOpen(db);
        }
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        // ID is the only column with a primary-key position (1); the other two use 0, so they are
        // not part of the key. All three are not null, matching the CREATE statement.
        columns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("GUID", new TableInfo.Column("GUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("INSTALLED_ORDER", new TableInfo.Column("INSTALLED_ORDER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean the table is expected to have no foreign keys or indices.
        TableInfo expected = new TableInfo("InstalledPack", columns, Collections.emptySet(), Collections.emptySet());
        TableInfo existing = TableInfo.read(db, "InstalledPack");
        // A difference in column name, type affinity, nullability or key position fails
        // validation. For example, a GUID column stored as INTEGER fails, and the message shows
        // both the expected and the found table.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "InstalledPack(InstalledPack).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @SuppressWarnings("unchecked")
    private List<RoomDatabase.Callback> callbacks() {
        List<RoomDatabase.Callback> callbacks = database.getCallbacks();
        // A null callback list is treated as empty, so the loops need no null check of their own.
        return callbacks != null ? callbacks : Collections.emptyList();
    }
}
