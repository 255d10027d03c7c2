/*
 * Bundles the context and three collaborators into final fields set once by the constructor. It
 * does no work itself, so whatever runs the migration reads these fields directly, and they never
 * change afterwards.
 */
package unnamed;

import android.content.Context;

/**
 * What the start-up migration of the launcher's data structure works with: the app context, the
 * installed-packs table, the pack folders and the launcher's data folders.
 */
public final class StructureUpdater {
    public final Context context;
    public final DatabaseImplementor packsRepository;
    public final LogFileManager globalState;
    public final PackManager packsProvider;

    public StructureUpdater(Context context, DatabaseImplementor packsRepository, LogFileManager globalState, PackManager packsProvider) {
        this.context = context;
        this.packsRepository = packsRepository;
        this.globalState = globalState;
        this.packsProvider = packsProvider;
    }
}
