/*
 * Loads the emoji font through FontsContractCompat and reports either the typeface or the failure
 * to the callback passed to load. The executor is read once under lock. The task then runs on that
 * executor, or on a fresh thread when none is set, and every load makes its own request.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

/**
 * Fetches the emoji font from a font provider, on executor when one is set.
 */
public final class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public Executor executor;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    @Override
    public final void load(final MetadataLoadCallback callback) {
        Executor target;
        // Only this read is locked; the fetch itself runs outside the lock on another thread.
        synchronized (this.lock) {
            target = this.executor;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
                    if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK || result.getFonts().length == 0) {
                        throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                    }
                    Typeface typeface = FontsContractCompat.buildTypeface(context, null, result.getFonts());
                    if (typeface == null) {
                        throw new RuntimeException("Unable to open the emoji font file");
                    }
                    callback.onLoaded(typeface);
                } catch (Throwable t) {
                    callback.onFailed(t);
                }
            }
        };
        if (target != null) {
            target.execute(task);
        } else {
            // Without an executor, each load starts a new thread.
            new Thread(task, "EmojiCompatInitializer").start();
        }
    }
}
