/*
 * Bundles unrelated helpers behind one class. Only update comes from DigestUpdater, getTime reads
 * the wall clock, and the static build and parseIndex need no instance at all.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zentano.terlauncher.ui.activities.PackPreviewsActivity;

import java.security.MessageDigest;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helper object picked by kind: the screens' companions (kind 2 and others), the key updater
 * of options that add nothing to a cache key (kind 15), and a wall clock (kind 23).
 */
public final class TexturesFeature implements DigestUpdater {
    public final int kind;

    public TexturesFeature(int kind) {
        this.kind = kind;
    }

    /**
     * The option's value does not change the cache key, so nothing is written.
     */
    @Override
    public final void update(byte[] key, Object value, MessageDigest messageDigest) {
    }

    /**
     * Milliseconds since the Unix epoch. Wall time can jump, so this is not suited to measuring
     * intervals.
     */
    public final long getTime() {
        return System.currentTimeMillis();
    }

    /**
     * Intent opening the previews screen: local image paths first, then server image URLs, shown
     * from position.
     */
    public static Intent build(Context context, List localImages, List images, int position) {
        // Only context is checked; both lists must be non-null and hold only strings, or toArray
        // throws.
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, PackPreviewsActivity.class);
        // Stored as string arrays, not lists, under keys the previews screen has to read back with
        // exactly these names.
        intent.putExtra("local_files_paths", (String[]) localImages.toArray(new String[0]));
        intent.putExtra("server_files_urls", (String[]) images.toArray(new String[0]));
        intent.putExtra("current_position", position);
        return intent;
    }

    /**
     * The element key's index: the number after its last '_' (or the whole key), e.g.
     * "Content/Images/Item_3" gives 3; null when that isn't a decimal integer.
     */
    public static Integer parseIndex(String key) {
        if (key == null) {
            return null;
        }
        try {
            // Without a '_', lastIndexOf gives -1, so the substring starts at 0. "12" gives 12 and
            // "Buff_7" gives 7. "Item_", or a number above Integer.MAX_VALUE, throws and gives
            // null.
            return Integer.valueOf(key.substring(key.lastIndexOf('_') + 1));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
