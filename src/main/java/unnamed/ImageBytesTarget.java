/*
 * Glide ImageView target that receives raw image bytes, builds a drawable from them through
 * MediaFactory.loadGifFromBytes using the view's context, and sets that drawable on the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows image bytes loaded by Glide in an ImageView: as an animated GIF, or as an unfiltered bitmap.
 */
public final class ImageBytesTarget extends ImageViewTarget {
    @Override
    protected final void setResource(Object bytes) {
        byte[] imageBytes = (byte[]) bytes;
        ImageView imageView = (ImageView) this.view;
        Drawable drawable;
        // Null bytes and a failed decode both end in a null drawable, which clears whatever the
        // view showed before instead of leaving a stale image.
        if (imageBytes != null) {
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            try {
                drawable = MediaFactory.loadGifFromBytes(context, imageBytes);
            } catch (IOException e) {
                drawable = null;
            }
        } else {
            drawable = null;
        }
        imageView.setImageDrawable(drawable);
    }

    public ImageBytesTarget(ImageView imageView) {
        super(imageView);
    }
}
