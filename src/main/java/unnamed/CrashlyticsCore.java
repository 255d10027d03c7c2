/*
 * Holds the context given at construction and one UserMetadataStore, created with the object and
 * kept for its whole life.
 */
package unnamed;

import android.content.Context;

/**
 * The crash reporter's core: the app context (null before it is set up) and the user metadata
 * stored with reports.
 */
public final class CrashlyticsCore {
    public final Context context;
    public final UserMetadataStore metadata = new UserMetadataStore();

    public CrashlyticsCore(Context context) {
        this.context = context;
    }
}
