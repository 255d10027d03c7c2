/*
 * Turns off bitmap filtering on every drawable the view shows, because every image setter ends in
 * setImageDrawable. setImage switches the image and the tint in one call.
 */
package com.zentano.terlauncher.ui.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

/**
 * Image view for pixel art: its drawables are scaled without filtering, so the pixels stay sharp.
 */
public class PixelatedImageView extends AppCompatImageView {
    public PixelatedImageView(Context context) {
        super(context);
    }

    public PixelatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(getDrawable());
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable.setFilterBitmap(false);
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        // Resource 0 clears the image.
        setImageDrawable(resId != 0 ? ContextCompat.getDrawable(getContext(), resId) : null);
    }

    /** Shows the drawable resource, tinted with tint when it is not null. */
    public final void setImage(int resId, Integer tint) {
        setImageResource(resId);
        if (tint != null) {
            // SRC_IN keeps the drawable's alpha and paints the tint over it. The filter belongs to
            // the view, not the drawable, so it outlives image changes and must be cleared when
            // tint is null.
            setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        } else {
            clearColorFilter();
        }
    }
}
