/*
 * A single-method interface, so a lambda can implement it; accept must handle a null Uri.
 */
package unnamed;

import android.net.Uri;

/**
 * Receives the Uri a document picker returned, or null when it was cancelled.
 */
public interface UriConsumer {
    void accept(Uri uri);
}
