/*
 * Keeps AppCompatButton's three standard constructors, so the view works both from code and from
 * XML with attributes and a default style. Only drawing differs from a plain button.
 */
package com.zentano.terlauncher.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button whose label is drawn with the same dark outline as {@link StrokeTextView}; the theme
 * gives it its background art.
 */
public class ButtonStrokeText extends AppCompatButton {
    public ButtonStrokeText(Context context) {
        super(context);
    }

    public ButtonStrokeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonStrokeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The lambda reaches this class's super.onDraw, which drawOutlined could not call from
        // outside the class.
        StrokeTextView.drawOutlined(this, () -> super.onDraw(canvas));
    }
}
