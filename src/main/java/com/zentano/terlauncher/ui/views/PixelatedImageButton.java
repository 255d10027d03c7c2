/*
 * Turns off bitmap filtering on every drawable the button is given, so scaled pixel art keeps hard
 * edges. Both image setters and the drawable from the layout lead through setImageDrawable.
 */
package com.zentano.terlauncher.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

/**
 * Image button for pixel art: its drawables are scaled without filtering, so the pixels stay sharp.
 */
public class PixelatedImageButton extends AppCompatImageButton {
    public PixelatedImageButton(Context context) {
        super(context);
    }

    public PixelatedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sends the drawable read from the layout attributes through the override once more, so it
        // too is unfiltered.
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
        setImageDrawable(resId != 0 ? ContextCompat.getDrawable(getContext(), resId) : null);
    }
}
