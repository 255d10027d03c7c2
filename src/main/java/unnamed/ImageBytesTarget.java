package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageBytesTarget extends Yw {
    @Override
    public final void l(Object bytes) {
        byte[] imageBytes = (byte[]) bytes;
        ImageView imageView = (ImageView) this.a;
        Drawable drawable;
        if (imageBytes != null) {
            Context context = imageView.getContext();
            Py.e(context, "getContext(...)");
            drawable = MediaFactory.loadGifFromBytes(context, imageBytes);
        } else {
            drawable = null;
        }
        imageView.setImageDrawable(drawable);
    }

    public ImageBytesTarget(ImageView imageView) {
        super(imageView);
    }
}
