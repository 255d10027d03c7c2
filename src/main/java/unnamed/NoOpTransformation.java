/*
 * Glide Transformation that returns the given resource unchanged and adds nothing to the disk
 * cache key. One shared instance is exposed.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class NoOpTransformation implements com.bumptech.glide.load.Transformation {
    public static final NoOpTransformation INSTANCE = new NoOpTransformation();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final com.bumptech.glide.load.engine.Resource transform(Context context, com.bumptech.glide.load.engine.Resource point, int width, int height) {
        return point;
    }
}
