/*
 * A horizontal strip at the start of a TextInputLayout that holds a checkable start icon button
 * followed by a prefix text view. The constructor reads styled attributes from
 * resourceHolder.secondary to set the icon's tint, drawable, description, checkability, minimum
 * size and scale type, and the prefix's appearance, color and text. Visibility is linked: the
 * prefix shows only when it has text and is not hidden. The strip shows whenever the icon or the
 * prefix does, and each change calls the input layout's q(). The prefix padding is recomputed on
 * every measure pass from the EditText's padding.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zentano.terlauncher.R;

import java.util.WeakHashMap;

public final class StartIconContainer extends LinearLayout {
    public final CheckableImageButton startIconView;
    public final TransitionHost prefixView;
    public final TextInputLayout inputLayout;
    public CharSequence prefixText;
    public boolean prefixHidden;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public int startIconMinSize;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;

    public StartIconContainer(final TextInputLayout inputLayout, final ResourceHolder resourceHolder) {
        super(inputLayout.getContext());
        this.inputLayout = inputLayout;
        // Starts GONE (8) and horizontal; updateVisibility settles the real visibility once the
        // attributes are applied.
        this.setVisibility(8);
        this.setOrientation(0);
        // WRAP_CONTENT width, MATCH_PARENT height, gravity START.
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated without attaching, then added at the end so the icon comes before the prefix.
        this.startIconView = (CheckableImageButton)LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, (ViewGroup)this, false);
        this.prefixView = new TransitionHost(this.getContext(), null);
        if (ViewBindings.isLargeFontScale(this.getContext())) {
            ((ViewGroup.MarginLayoutParams)this.startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // startIconLongClickListener is still null here, so this sequence clears both the click
        // and long-click listeners and refreshes clickability through updateClickable.
        final View.OnLongClickListener longClickListener = this.startIconLongClickListener;
        this.startIconView.setOnClickListener(null);
        AppComponentProvider.updateClickable(this.startIconView, longClickListener);
        this.startIconLongClickListener = null;
        this.startIconView.setOnLongClickListener(null);
        AppComponentProvider.updateClickable(this.startIconView, null);
        final TypedArray attributes = (TypedArray) resourceHolder.secondary;
        if (attributes.hasValue(69)) {
            this.startIconTintList = ViewBindings.getColorStateList(this.getContext(), resourceHolder, 69);
        }
        if (attributes.hasValue(70)) {
            this.startIconTintMode = CoroutineUtils.parseTintMode(attributes.getInt(70, -1), null);
        }
        // The content description and the checkable flag are applied only when an icon drawable
        // attribute exists. Checkable defaults to true.
        if (attributes.hasValue(66)) {
            this.setStartIconDrawable(resourceHolder.getDrawable(66));
            if (attributes.hasValue(65)) {
                final CharSequence description = attributes.getText(65);
                if (this.startIconView.getContentDescription() != description) {
                    this.startIconView.setContentDescription(description);
                }
            }
            this.startIconView.setCheckable(attributes.getBoolean(64, true));
        }
        // Defaults to the material minimum touch target size. A negative value throws. The size is
        // applied to both minimum width and minimum height only when it differs from the current
        // field, which starts at 0.
        final int minSize = attributes.getDimensionPixelSize(67, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (minSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (minSize != this.startIconMinSize) {
            this.startIconMinSize = minSize;
            this.startIconView.setMinimumWidth(minSize);
            this.startIconView.setMinimumHeight(minSize);
        }
        if (attributes.hasValue(68)) {
            this.startIconView.setScaleType(this.startIconScaleType = AppComponentProvider.scaleTypeFrom(attributes.getInt(68, -1)));
        }
        this.prefixView.setVisibility(8);
        this.prefixView.setId(R.id.textinput_prefix_text);
        this.prefixView.setLayoutParams((ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-2, -2));
        final WeakHashMap viewMap = SeekBarCompat.viewMap;
        // Live region 1 is polite, so accessibility services announce prefix changes without
        // interrupting.
        this.prefixView.setAccessibilityLiveRegion(1);
        this.prefixView.setTextAppearance(attributes.getResourceId(60, 0));
        if (attributes.hasValue(61)) {
            this.prefixView.setTextColor(resourceHolder.getColorStateList(61));
        }
        final CharSequence text = attributes.getText(59);
        // Empty text is stored as null so updateVisibility hides the prefix, while the view itself
        // still receives the raw text.
        this.prefixText = (TextUtils.isEmpty(text) ? null : text);
        this.prefixView.setText(text);
        this.updateVisibility();
        this.addView((View)this.startIconView);
        this.addView((View)this.prefixView);
    }

    /**
     * Sum of the icon's measured width and end margin (0 when the icon is not VISIBLE) plus the
     * start padding of this strip and of the prefix. Example: a 48px icon, a 4px margin and 16px
     * of padding give 68. It relies on measured widths, so it is only meaningful after a measure
     * pass.
     */
    public final int getTotalWidth() {
        final View iconView = this.startIconView;
        int n;
        if (iconView.getVisibility() == 0) {
            n = iconView.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams)iconView.getLayoutParams()).getMarginEnd();
        }
        else {
            n = 0;
        }
        final WeakHashMap viewMap = SeekBarCompat.viewMap;
        return n + (this.getPaddingStart() + this.prefixView.getPaddingStart());
    }

    /**
     * A non-null drawable is tinted and then shown. Null hides the icon and also drops its
     * listeners and content description, so a hidden icon keeps no stale click behaviour.
     */
    public final void setStartIconDrawable(final Drawable image) {
        this.startIconView.setImageDrawable(image);
        if (image != null) {
            AppComponentProvider.applyTint(this.inputLayout, this.startIconView, this.startIconTintList, this.startIconTintMode);
            this.setStartIconVisible(true);
            AppComponentProvider.refreshTint(this.inputLayout, this.startIconView, this.startIconTintList);
        }
        else {
            this.setStartIconVisible(false);
            final View.OnLongClickListener longClickListener = this.startIconLongClickListener;
            this.startIconView.setOnClickListener(null);
            AppComponentProvider.updateClickable(this.startIconView, longClickListener);
            this.startIconLongClickListener = null;
            this.startIconView.setOnLongClickListener(null);
            AppComponentProvider.updateClickable(this.startIconView, null);
            if (this.startIconView.getContentDescription() != null) {
                this.startIconView.setContentDescription((CharSequence)null);
            }
        }
    }

    public final void setStartIconVisible(final boolean b) {
        final boolean visible = this.startIconView.getVisibility() == 0;
        // Returns early when nothing changes, which avoids repeating the padding and visibility
        // updates and the input layout callback.
        if (visible == b) {
            return;
        }
        int visibility = 0;
        final CheckableImageButton startIconView = this.startIconView;
        if (!b) {
            visibility = 8;
        }
        startIconView.setVisibility(visibility);
        this.updatePrefixPadding();
        this.updateVisibility();
    }

    /**
     * Does nothing until the input layout's EditText field d is set.
     */
    public final void updatePrefixPadding() {
        final EditText editText = this.inputLayout.d;
        if (editText == null) {
            return;
        }
        int start;
        // When the icon is visible it already supplies the leading space, so the prefix gets no
        // start padding. Otherwise the prefix copies the EditText's start padding. Top and bottom
        // mirror the EditText's compound padding so the prefix lines up vertically with the typed
        // text.
        if (this.startIconView.getVisibility() == 0) {
            start = 0;
        }
        else {
            final WeakHashMap viewMap = SeekBarCompat.viewMap;
            start = editText.getPaddingStart();
        }
        final int top = editText.getCompoundPaddingTop();
        final int end = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        final int bottom = editText.getCompoundPaddingBottom();
        final WeakHashMap paddingViewMap = SeekBarCompat.viewMap;
        this.prefixView.setPaddingRelative(start, top, end, bottom);
    }

    public final void updateVisibility() {
        // The strip is VISIBLE whenever the icon is visible. Otherwise it follows the prefix, e.g.
        // no icon and null prefix text hides the whole strip.
        final int visibility = (this.prefixText == null || this.prefixHidden) ? 8 : 0;
        int visibility2 = 0;
        if (this.startIconView.getVisibility() != 0) {
            visibility2 = visibility;
        }
        this.setVisibility(visibility2);
        this.prefixView.setVisibility(visibility);
        this.inputLayout.q();
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        super.onMeasure(n, n2);
        // Run on every measure so the prefix padding tracks the EditText's current padding.
        this.updatePrefixPadding();
    }
}
