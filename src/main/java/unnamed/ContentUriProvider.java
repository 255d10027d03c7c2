/*
 * Each package's Uri is parsed once and reused. Locking on cache makes each lookup and insert
 * happen one at a time, since ArrayMap itself is not synchronized.
 */
package unnamed;

import android.net.Uri;

import androidx.collection.ArrayMap;

/**
 * Content Uris of the flag provider, one per package, made once and kept in cache.
 */
public final class ContentUriProvider {
    public static final ArrayMap cache = new ArrayMap();

    private ContentUriProvider() {
    }

    public static Uri getContentProviderUri(String packageName) {
        synchronized (cache) {
            Uri uri = (Uri) cache.get(packageName);
            if (uri == null) {
                // Uri.encode escapes the package name so it stays a single path segment.
                uri = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
                cache.put(packageName, uri);
            }
            return uri;
        }
    }
}
