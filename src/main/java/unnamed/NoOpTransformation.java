package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/**
 * Adds nothing to the digest and returns the point unchanged, whatever the context, width and
 * height.
 */
public final class NoOpTransformation implements ResourceTransformation {
    public static final NoOpTransformation INSTANCE = new NoOpTransformation();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final PointValue transform(Context context, PointValue point, int width, int height) {
        return point;
    }
}
