/*
 * Plain holder of the open helper's inputs. Context, name and holder are fixed at construction;
 * writeAheadLogging starts false and can be set later.
 */
package unnamed;

import android.content.Context;

/**
 * What a framework SQLite open helper is built from: the context, database name, the Room
 * callback (holder) that creates and migrates the schema, and whether write-ahead logging is on.
 */
public final class HelperConfig {
    public final Context context;
    public final String name;
    public final ColorHolder holder;
    public boolean writeAheadLogging;

    public HelperConfig(Context context, String name, ColorHolder holder) {
        this.context = context;
        this.name = name;
        this.holder = holder;
    }
}
