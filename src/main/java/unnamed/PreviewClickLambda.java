/*
 * Each invocation flips the pager indicator between visible and invisible, whatever preview is
 * passed.
 */
package unnamed;

import android.view.View;

import com.zentano.terlauncher.ui.activities.PackPreviewsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tap on a preview page: shows or hides the page indicator, leaving the image alone on screen. */
public final class PreviewClickLambda implements Function1<Object, Unit> {
    public final int kind;
    public final PackPreviewsActivity activity;

    public PreviewClickLambda(int kind, PackPreviewsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object preview) {
        View indicator = this.activity.getBinding().pagerIndicator;
        // INVISIBLE keeps the indicator's space in the layout, so hiding it does not shift other
        // views; any state other than VISIBLE, GONE included, becomes VISIBLE.
        indicator.setVisibility(indicator.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
