/*
 * Sizes the view to the largest box that fits the parent's limits and keeps the drawable's
 * width-to-height ratio. The side that binds first is filled, and the other side is scaled from
 * it.
 */
package com.zentano.terlauncher.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pixel-art image view that takes the largest size its parent allows while keeping the drawable's
 * aspect ratio (used for the launcher logo).
 */
public final class MaximizedImageView extends PixelatedImageView {
    public MaximizedImageView(Context context) {
        super(context);
    }

    public MaximizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        boolean widthKnown = View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED;
        boolean heightKnown = View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED;
        // With no drawable of real size, or no limit on either side, there is nothing to fit, so
        // ImageView's own measuring decides.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || (!widthKnown && !heightKnown)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float ratio = drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
        int width;
        int height;
        // E.g. a 200x100 drawable (ratio 2) in 300x400 gives 300x150. In 300x100 the height 150 is
        // too tall, so it becomes 200x100.
        if (!heightKnown || (widthKnown && maxWidth / ratio <= maxHeight)) {
            width = maxWidth;
            height = Math.round(maxWidth / ratio);
        } else {
            height = maxHeight;
            width = Math.round(maxHeight * ratio);
        }
        setMeasuredDimension(width, height);
    }
}
