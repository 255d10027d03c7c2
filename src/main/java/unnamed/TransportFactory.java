/*
 * get builds a new object on every call and picks it by kind. Kind 16 reads the context holder and
 * the configuration supplier to make a BackendRegistry; any other kind builds an SQLiteOpenHelper
 * from the context and a database name.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Two-input factory of the transport: kind 16 makes the backend registry from the context and the
 * backend configuration, kind 29 the event database from the context and its name.
 */
public final class TransportFactory implements Supplier {
    public final Object first;
    public final int kind;
    public final Object second;

    public TransportFactory(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Any kind other than 16 takes the default branch.
        switch (this.kind) {
            case 16: {
                Context context = (Context) ((ValueHolder) this.first).get();
                return new BackendRegistry(context, (BackendConfig) ((Supplier) this.second).get());
            }
            default: {
                ContextBinding binding = (ContextBinding) this.first;
                Context context = (Context) binding.contextHolder.get();
                String name = (String) ((Supplier) this.second).get();
                // Version 1, with a null cursor factory. SQLiteOpenHelper opens or creates the
                // file only when a database is first requested, and calls onCreate when it has to
                // create it.
                return new SQLiteOpenHelper(context, name, null, 1) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                        // IF NOT EXISTS keeps the statement from failing when the table is already
                        // there. Each row holds one event's backend name, payload bytes and time
                        // in milliseconds.
                        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, payload BLOB NOT NULL, timestamp_ms INTEGER NOT NULL)");
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                };
            }
        }
    }
}
