/*
 * Writes InstalledPack rows with raw SQL through the writable database of the given AppDatabase.
 * Removal and insertion each run all their statements in one transaction, while updating one
 * pack's order is a single statement outside any transaction.
 */
package unnamed;

import com.zentano.terlauncher.db.AppDatabase;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the InstalledPack table of the app database: removes packs, stores the packs to install
 * and renumbers their installed order.
 */
public final class DatabaseImplementor {
    public final AppDatabase database;

    public DatabaseImplementor(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    /* Deletes the rows of the given pack GUIDs; GUIDs without a row are ignored. */
    public final void removePacks(final Collection guids) {
        Intrinsics.checkNotNullParameter(guids, "guids");
        // Room's runInTransaction rolls back every delete when one of them throws, so a batch is
        // removed whole or not at all.
        this.database.runInTransaction(() -> {
            for (Object guid : guids) {
                // GUIDs are bound through String.valueOf, so a null GUID is matched as the text
                // "null".
                this.database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM InstalledPack WHERE GUID = ?", new Object[]{String.valueOf(guid)});
            }
        });
    }

    /* Stores each pack with its GUID and installed order; SQLite assigns the ID. */
    public final void insertPacks(final List<InstalledPack> packs) {
        Intrinsics.checkNotNullParameter(packs, "packs");
        this.database.runInTransaction(() -> {
            for (InstalledPack pack : packs) {
                // Unlike in the other queries, the GUID is bound as given, not turned into a
                // string.
                this.database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO InstalledPack (GUID, INSTALLED_ORDER) VALUES (?, ?)", new Object[]{pack.guid, pack.installedOrder});
            }
        });
    }

    public final void updateInstalledOrder(Object guid, int installedOrder) {
        this.database.getOpenHelper().getWritableDatabase().execSQL("UPDATE InstalledPack SET INSTALLED_ORDER = ? WHERE GUID = ?", new Object[]{installedOrder, String.valueOf(guid)});
    }
}
