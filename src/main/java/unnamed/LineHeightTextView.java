/*
 * Text view that applies a text appearance and then also takes a line height from that appearance.
 * The line height is set only when the theme's textAppearanceLineHeightEnabled attribute is true
 * or missing.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import com.zentano.terlauncher.R;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        // resolveBoolean falls back to true, so a theme that lacks the attribute still gets the
        // line height applied.
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, AttrStyleable.TEXT_APPEARANCE);
            Context context2 = getContext();
            // Tries attribute indices 1 and then 2 of AttrStyleable.TEXT_APPEARANCE and keeps the
            // first one that resolves to a non-negative size; -1 is the "not set" default.
            int[] iArr = {1, 2};
            int dimensionPixelSize = -1;
            for (int i2 = 0; i2 < 2 && dimensionPixelSize < 0; i2++) {
                dimensionPixelSize = MaterialResources.getDimensionPixelSize(context2, obtainStyledAttributes, iArr[i2], -1);
            }
            // The TypedArray is recycled once the size is read and must not be used after this.
            obtainStyledAttributes.recycle();
            // A negative value means neither attribute was present, so the current line height is
            // left unchanged.
            if (dimensionPixelSize >= 0) {
                setLineHeight(dimensionPixelSize);
            }
        }
    }
}
