/*
 * Wraps an androidx SupportSQLiteOpenHelper made by FrameworkSQLiteOpenHelperFactory and forwards
 * every SupportHelper call to it unchanged. The configuration is fixed at construction from
 * context, name and callback; a null name gives an in-memory database.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Open helper on the platform's SQLite, handing on to androidx's framework helper for the named
 * database file and callback.
 */
public final class FrameworkHelper implements SupportHelper {
    private final SupportSQLiteOpenHelper delegate;

    public FrameworkHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
        this.delegate = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build());
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        // The first open creates or upgrades the database through the callback, so this call can
        // be slow.
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
