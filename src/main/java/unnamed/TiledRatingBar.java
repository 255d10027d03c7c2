/*
 * RatingBar styled from ratingBarStyle whose attributes StyleHelper loads. When the helper holds a
 * tile bitmap, the measured width becomes the tile width times the star count, limited by the
 * parent's spec.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.zentano.terlauncher.R;

public final class TiledRatingBar extends RatingBar {
    public final StyleHelper styleHelper;

    public TiledRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);
        ViewCompatHelper.applyCompat(this, getContext());
        this.styleHelper = new StyleHelper(this);
        styleHelper.loadFromAttributes(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap tileBitmap = (Bitmap) styleHelper.tileBitmap;
        if (tileBitmap != null) {
            // Example: a 24 px tile with 5 stars asks for 120 px, which resolveSizeAndState clamps
            // to the width spec; the height keeps the value super measured.
            setMeasuredDimension(View.resolveSizeAndState(tileBitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
