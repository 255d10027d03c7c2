/*
 * Keeps what one font-provider load needs: the application context, the request, and a callback
 * guarded by lock. fetchFont asks the provider and returns only the first font of the family,
 * turning every failure into a RuntimeException. cleanUp clears the callback under the same lock.
 */
package unnamed;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * One load of the emoji font from a font provider (DispatchRunnable kind 8 runs it):
 * fetches the font for config, builds its typeface and metadata and tells callback, which is
 * cleared afterwards.
 */
public final class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest config;
    public MetadataLoadCallback callback;

    public FontLoader(Context context, FontRequest config) {
        // Only the application context is kept, so the loader does not hold on to the context
        // passed in.
        this.context = context.getApplicationContext();
        this.config = config;
    }

    /** The provider's first font for the request; throws when the provider fails or has none. */
    public FontsContractCompat.FontInfo fetchFont() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(context, null, config);
        } catch (Exception e) {
            // fetchFonts throws when the provider package can't be found; that and any other
            // exception from the call end up here.
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Drops the callback once the load has ended. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
