/*
 * Single-method contract that turns a Uri into UriContent.
 */
package unnamed;

import android.net.Uri;

public interface UriLoader {
    UriContent loadFromUri(Uri uri);
}
