/*
 * Image view that, when adjust-view-bounds is on and the parent fixes exactly one dimension,
 * derives the other from the drawable's aspect ratio. setAdjustViewBounds mirrors the flag into a
 * field that onMeasure reads. isPressedStateDelayed decides whether the derived size may exceed
 * what the parent offers. Other cases use standard measurement.
 */
package com.zentano.terlauncher.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Intrinsics;


public final class AdjustableImageView extends AppCompatImageView {
    /**
     * Set only through setAdjustViewBounds, and false until that setter runs; onMeasure reads it
     * to choose the aspect-ratio path.
     */
    public boolean adjustViewBounds;

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    /**
     * Walks up through ViewGroup ancestors and returns true as soon as any one delays child
     * pressed state, as scrolling containers typically do.
     */
    public final boolean isPressedStateDelayed() {
        for (ViewParent parent = getParent(); parent instanceof ViewGroup; parent = ((ViewGroup) parent).getParent()) {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup.shouldDelayChildPressedState()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (adjustViewBounds) {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            if (heightMode == View.MeasureSpec.EXACTLY && widthMode != View.MeasureSpec.EXACTLY) {
                // Example: an exact height of 200 with a 400×100 drawable gives 200*400/100 = 800;
                // without a delaying ancestor and an offered width of 600, the result is 600×200,
                // and with one it is 800×200.
                int newWidth = height * intrinsicWidth / intrinsicHeight;
                if (isPressedStateDelayed()) {
                    setMeasuredDimension(newWidth, height);
                } else {
                    int w = Math.min(newWidth, width);
                    int h = Math.min(height, height);
                    setMeasuredDimension(w, h);
                }
                return;
            } else if (widthMode == View.MeasureSpec.EXACTLY && heightMode != View.MeasureSpec.EXACTLY) {
                // Mirror case: the width is fixed and the height becomes
                // width*intrinsicHeight/intrinsicWidth, clamped to the offered height unless an
                // ancestor delays pressed state.
                int newHeight = width * intrinsicHeight / intrinsicWidth;
                if (isPressedStateDelayed()) {
                    setMeasuredDimension(width, newHeight);
                } else {
                    int w = Math.min(width, width);
                    int h = Math.min(newHeight, height);
                    setMeasuredDimension(w, h);
                }
                return;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
        super.setAdjustViewBounds(adjustViewBounds);
    }

}
