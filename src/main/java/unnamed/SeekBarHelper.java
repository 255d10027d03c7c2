/*
 * Adds tick-mark drawing and tick tinting to an AppCompatSeekBar, on top of FlowCollectorAdapter's
 * style loading. loadStyle reads the thumb, the tick-mark drawable, and the tick tint list and
 * tint mode from style attributes, storing them in fields. applyTickTint applies the stored tint
 * to the tick mark. drawTickMarks paints one tick per step of the bar's range. Nothing is drawn
 * while tickMark is null, which holds until loadStyle or other code assigns it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.zentano.terlauncher.R;

public final class SeekBarHelper extends FlowCollectorAdapter {
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    /**
     * The has* flags record whether a tint value was given at all, so applyTickTint changes only
     * what was actually set.
     */
    public boolean hasTickTint = false;
    public boolean hasTickTintMode = false;
    public Drawable tickMark;
    public final AppCompatSeekBar seekBar;

    public SeekBarHelper(AppCompatSeekBar appCompatSeekBar) {
        super(appCompatSeekBar);
        this.seekBar = appCompatSeekBar;
    }

    public final void applyTickTint() {
        Drawable drawable = this.tickMark;
        // Returns early when there is no tick mark or no tint was given, so the drawable is not
        // mutated needlessly.
        if (drawable == null || !(hasTickTint || hasTickTintMode)) {
            return;
        }
        // mutate() gives this drawable its own state, so tinting it does not alter other drawables
        // loaded from the same resource.
        Drawable mutate = drawable.mutate();
        this.tickMark = mutate;
        if (hasTickTint) {
            DrawableTintCompat.setTintList(mutate, tickTintList);
        }
        if (hasTickTintMode) {
            DrawableTintCompat.setTintMode(this.tickMark, tickTintMode);
        }
        // Re-syncing keeps a stateful tint matched to the seek bar's current drawable state.
        if (this.tickMark.isStateful()) {
            this.tickMark.setState(seekBar.getDrawableState());
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.tickMark == null) {
            return;
        }
        int max = seekBar.getMax();
        // A max of 0 or 1 draws no ticks at all.
        if (max <= 1) {
            return;
        }
        int intrinsicWidth = this.tickMark.getIntrinsicWidth();
        int intrinsicHeight = this.tickMark.getIntrinsicHeight();
        int halfHeight = 1;
        // Half the intrinsic size centres the drawable on the origin. A negative size, meaning the
        // drawable has none, falls back to 1 px each way.
        int halfWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
        if (intrinsicHeight >= 0) {
            halfHeight = intrinsicHeight / 2;
        }
        this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        // Spacing between ticks. For example, width 220 with 10 px padding on each side and max 4
        // gives 200 / 4 = 50 px.
        float width = (float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight()) / max;
        int save = canvas.save();
        // Moves the origin to the track's left edge at half the view height, so each tick is drawn
        // centred on its position.
        canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);
        int tick = 0;
        while (true) {
            // The loop runs max + 1 times, with one tick at each end. With max 4 that gives 5
            // ticks at x = 0, 50, 100, 150 and 200.
            if (tick > max) {
                break;
            }
            this.tickMark.draw(canvas);
            canvas.translate(width, 0.0f);
            tick++;
        }
        // Undoes every translate made since the save.
        canvas.restoreToCount(save);
    }

    @Override // unnamed.FlowCollectorAdapter
    public final void loadStyle(AttributeSet attributeSet, int defStyleAttr) {
        // The defStyleAttr argument is ignored; seekBarStyle is always used.
        super.loadStyle(attributeSet, R.attr.seekBarStyle);
        ResourceHolder attributes = ResourceHolder.obtainAttributes(
                this.seekBar.getContext(),
                attributeSet,
                SeekBarStyleable.attrs,
                R.attr.seekBarStyle
        );
        AppCompatSeekBar appCompatSeekBar = this.seekBar;
        SeekBarCompat.saveAttributeDataForStyleable(
                appCompatSeekBar,
                appCompatSeekBar.getContext(),
                SeekBarStyleable.attrs,
                attributeSet,
                (TypedArray) attributes.secondary,
                R.attr.seekBarStyle
        );
        Drawable cachedDrawable = attributes.getCachedDrawable(0);
        if (cachedDrawable != null) {
            this.seekBar.setThumb(cachedDrawable);
        }
        Drawable drawable = attributes.getDrawable(1);
        // The old tick mark's callback is cleared so it no longer invalidates this seek bar.
        Drawable previousTickMark = this.tickMark;
        if (previousTickMark != null) {
            previousTickMark.setCallback(null);
        }
        Drawable newTickMark = drawable;
        this.tickMark = newTickMark;
        if (newTickMark != null) {
            // The seek bar becomes the new drawable's callback, so changes in the drawable trigger
            // redraws.
            newTickMark.setCallback(this.seekBar);
            DrawableCompat.setLayoutDirection(newTickMark, this.seekBar.getLayoutDirection());
            if (newTickMark.isStateful()) {
                newTickMark.setState(this.seekBar.getDrawableState());
            }
            // This call still uses the tint fields from before this load. The final applyTickTint
            // applies the values read below.
            applyTickTint();
        }
        this.seekBar.invalidate();
        if (((TypedArray) attributes.secondary).hasValue(3)) {
            // Attribute 3 is turned into a PorterDuff mode. The current mode is kept if the value
            // is not recognised.
            this.tickTintMode = TintModeCompat.parseTintMode(
                    ((TypedArray) attributes.secondary).getInt(3, -1),
                    this.tickTintMode
            );
            this.hasTickTintMode = true;
        }
        if (((TypedArray) attributes.secondary).hasValue(2)) {
            this.tickTintList = attributes.getColorStateList(2);
            this.hasTickTint = true;
        }
        // Recycling must come after the last read from the attributes.
        attributes.recycle();
        applyTickTint();
    }
}
