/*
 * Holds the app's two base folders. The external one comes through an EventDispatcher built on a
 * StorageDirProvider, and the cache folder is read once at construction.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's base folders: dir is the app's folder in shared external storage (the parent of its
 * external files folder, created on first use), cacheDir its internal cache.
 */
public final class PathHolder {
    public final EventDispatcher<File> dir;
    public final File cacheDir;

    public PathHolder(Context context) {
        // The StorageDirProvider is made inside the lambda, so it exists only when the dispatcher
        // calls it.
        this.dir = new EventDispatcher<>(() -> (File) new StorageDirProvider(context, 1).invoke());
        this.cacheDir = context.getCacheDir();
    }
}
