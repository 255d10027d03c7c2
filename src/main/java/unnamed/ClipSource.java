/*
 * Abstracts a clip's content and fallback URIs, description and data, plus a release hook.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipSource {
    Uri getContentUri();
    Uri getFallbackUri();
    ClipDescription getClipDescription();
    Object getData();
    void release();
}
