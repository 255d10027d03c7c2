/*
 * Puts either a pooled Bitmap (mode 0, first constructor) or a bitmap resource plus Resources
 * (mode 1, second constructor) behind one resource interface. In mode 0, value is the Bitmap and
 * delegate is the BitmapPool; in mode 1, value is the Resources and delegate is the wrapped
 * resource. Each method switches on mode. Mode 1 builds a BitmapDrawable in get and passes size,
 * recycle and initialize on to the delegate.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

public final class ResourceWrapper implements PointValue, Initializable {
    public final int mode;
    public final Object value;
    public final Object delegate;

    public ResourceWrapper(BitmapPool pool, Bitmap bitmap) {
        super();
        this.mode = 0;
        // A null argument fails here, before any field is set.
        Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.value = bitmap;
        Preconditions.checkNotNull(pool, "BitmapPool must not be null");
        this.delegate = pool;
    }

    public ResourceWrapper(Resources resources, PointValue resourceValue) {
        super();
        this.mode = 1;
        Preconditions.checkNotNull(resources, "Argument must not be null");
        this.value = resources;
        Preconditions.checkNotNull(resourceValue, "Argument must not be null");
        this.delegate = resourceValue;
    }

    public Object get() {
        switch (this.mode) {
            case 0: {
                return (Bitmap) this.value;
            }

            default: {
                Bitmap bitmap = (Bitmap) ((PointValue) this.delegate).get();
                Resources resources = (Resources) this.value;

                // Each call creates a new BitmapDrawable around the bitmap the delegate currently
                // returns.
                return new BitmapDrawable(resources, bitmap);
            }
        }
    }

    public Class getResourceClass() {
        switch (this.mode) {
            case 0: {
                return Bitmap.class;

            }

            default:
                return BitmapDrawable.class;
        }
    }

    public int getSize() {
        switch (this.mode) {
            case 0:
                // Reports the bitmap's byte size as computed by Glide's Util.
                return Util.getBitmapByteSize((Bitmap) this.value);

            default:
                // The drawable adds nothing to the size; the wrapped bitmap resource's size is
                // reported.
                return ((PointValue) this.delegate).getSize();
        }
    }

    public void recycle() {
        switch (this.mode) {
            // Mode 0 gives the bitmap back to the pool, which may hand it out again, so this
            // wrapper's bitmap must not be used afterwards.
            case 0:
                ((BitmapPool) this.delegate).put((Bitmap) this.value);
                return;
            default:
                ((PointValue) this.delegate).recycle();

        }
    }

    @Override
    public void initialize() {
        switch (this.mode) {
            // Mode 0 calls prepareToDraw on the bitmap ahead of drawing.
            case 0:
                ((Bitmap) this.value).prepareToDraw();
                return;

            default:
                PointValue resource = (PointValue) this.delegate;
                // The delegate is initialized only if it also implements Initializable; otherwise
                // nothing happens.
                if (resource instanceof Initializable) {
                    ((Initializable) resource).initialize();
                }
        }
    }
}
