/*
 * Draws a text view's text twice, an outline pass and then a normal pass, by running the view's
 * own drawing while the shared paint is changed, and putting the paint back between passes.
 * drawOutlined is static and takes any TextView with a runnable that performs its drawing.
 */
package com.zentano.terlauncher.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose letters get a dark outline, so light text stays readable on the launcher's
 * game-art backgrounds.
 */
public class StrokeTextView extends AppCompatTextView {
    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A lambda hands super.onDraw to the static helper as its drawing step.
        drawOutlined(this, () -> super.onDraw(canvas));
    }

    /**
     * Runs the text view's own drawing twice: first as a black outline (the paint's colour is
     * masked by a solid black shader, width 3 px per 40 px of text, at least 2 px), then normally
     * on top of it.
     */
    static void drawOutlined(TextView view, Runnable draw) {
        Paint paint = view.getPaint();
        Shader shader = paint.getShader();
        float width = paint.getStrokeWidth();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // E.g. 40 px text gives 3 px; 20 px text would give 1.5 px and is raised to 2.
        paint.setStrokeWidth(Math.max(2f, view.getTextSize() * 3f / 40f));
        paint.setShader(new LinearGradient(0f, 0f, 0f, 1f, Color.BLACK, Color.BLACK, Shader.TileMode.CLAMP));
        draw.run();
        paint.setShader(shader);
        paint.setStrokeWidth(width);
        // The second pass always fills, whatever style the paint had before.
        paint.setStyle(Paint.Style.FILL);
        draw.run();
    }
}
