/*
 * A view that measures to zero, draws nothing and stays GONE. Its setters exist only to change
 * guideline position fields in the ConstraintLayout layout params that hold it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class Guideline2 extends View {

    { super.setVisibility(GONE); }

    /**
     * Reports 0 by 0 whatever the parent offers.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { setMeasuredDimension(0, 0); }

    /**
     * Ignores every call, so nothing can undo the GONE set by the instance initializer, which goes
     * through super.setVisibility.
     */
    @Override
    public void setVisibility(int visibility) {}

    @Override
    public final void draw(final Canvas canvas) {}

    /**
     * The current layout params must be ConstraintLayout.LayoutParams, or the cast throws
     * ClassCastException. Setting them again passes the change on to the parent layout.
     */
    public void setGuidelinePercent(float ratio) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)getLayoutParams();
        params.guidePercent = ratio;
        setLayoutParams(params);
    }

    /**
     * Offset from the start edge, written to guideBegin; the same cast rule applies.
     */
    public void setGuidelineBegin(int margin) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)getLayoutParams();
        params.guideBegin = margin;
        setLayoutParams(params);
    }

    /**
     * Offset from the end edge, written to guideEnd.
     */
    public void setGuidelineEnd(int margin) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)getLayoutParams();
        params.guideEnd = margin;
        setLayoutParams(params);
    }

    public Guideline2(final Context context) { super(context); }
}
