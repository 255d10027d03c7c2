/*
 * A no-argument function whose kind decides what invoke builds from source. The results include a
 * list, a resource dimension, a configured SQLite open helper, a checked preferences file, and
 * configuration or saved-state wrappers. Others are a compiled database statement or a file
 * registered in a shared set of active paths. Kind 6 is the only kind that catches an exception,
 * turning an SSL peer failure into an empty list. The kind must match source's type, or the cast
 * fails.
 */
package unnamed;

import android.content.res.Configuration;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.db.AppDatabase;
import com.zentano.terlauncher.db.AppDatabase_Impl;

import java.io.File;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.jvm.internal.Intrinsics;

public final class SuppliedValue extends FunctionBase implements AppCallback {
    public final int kind;
    public final Object source;

    public SuppliedValue(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    public SuppliedValue(AppCallback callback) {
        super(0);
        this.kind = 6;
        // This constructor fixes kind 6. invoke then calls this callback and substitutes an empty
        // list if it throws SSLPeerUnverifiedException.
        this.source = (FunctionBase) callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Decoder.toList((Object[]) source);
            }
            case 1:
            case 2:
                // Kinds 1 and 2 share one path and forward straight to the provider.
                return ((ProviderFunction) source).invoke();
            case 3: {
                final DialogContentLayout receiver = (DialogContentLayout) source;
                return receiver.getResources().getDimensionPixelSize(R.dimen.md_dialog_frame_margin_horizontal);
            }
            case 4: {
                final HelperConfig config = (HelperConfig) source;
                String name = config.name;
                // A new Observer with a null value is created on each call, so each helper gets
                // its own.
                Observer observer = new Observer(11, false);
                observer.value = null;
                Context context = config.context;
                String databaseName = config.name;
                ColorHolder holder = config.holder;
                SQLiteOpenHelper helper = new DatabaseOpenHelper(context, databaseName, observer, holder);
                // The config's write-ahead logging flag is applied before the helper is returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                return helper;
            }
            case 5: {
                return (List) source;
            }
            case 6: {
                List list;
                try {
                    // lets the checked exception thrown by the call be caught
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) ((AppCallback) (FunctionBase) source).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Only SSLPeerUnverifiedException is converted; any other exception from the
                    // callback propagates.
                    list = EmptyList2.instance;
                }
                return list;
            }
            case 7: {
                final Dismissible receiver = (Dismissible) source;

                Integer resId = R.attr.colorBackgroundFloating;
                return FileUtils.resolveAttr(receiver, resId, null, 5);
            }
            case 8: {
                File file = (File) ((FileSource) source).get();
                // Any file whose extension, as computed by FileNames.extension, is not
                // preferences_pb throws IllegalStateException instead of being returned.
                if (!FileNames.extension(file).equals("preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                return file;
            }
            case 9: {
                return new ConfigurationHolder((Configuration) source);
            }
            case 10: {
                final ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) source;
                return SavedStateHandlesMap.of(viewModelStoreOwner);
            }
            case 11: {
                final View receiver = (View) source;
                return receiver;
            }
            case 12: {
                final StatementFactory factory = (StatementFactory) source;
                String query = factory.createQuery();
                AppDatabase database = (AppDatabase_Impl) factory.database;
                // The thread and transaction checks run on the database before the query is compiled.
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                // Each call compiles the query from createQuery against the open helper's writable
                // database.
                return database.getOpenHelper().getWritableDatabase().compileStatement(query);
            }
            default: {
                final ClientHolder receiver = (ClientHolder) source;
                final FileSource fileSource = receiver.fileSource;
                final File file = (File) fileSource.get();
                String path = file.getAbsolutePath();
                // The membership check and the insert happen under one shared lock, so two callers
                // racing on the same path cannot both register it.
                synchronized (ClientHolder.activeFilesLock) {
                    final Set activeFiles = ClientHolder.activeFiles;
                    // The absolute path is the key. A second invoke for a file whose path is still
                    // in the set throws, even from the same instance.
                    if (!activeFiles.contains(path)) {
                        Intrinsics.checkNotNullExpressionValue(path, "it");
                        activeFiles.add(path);
                    } else {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                }
                return file;
            }
        }
    }
}
