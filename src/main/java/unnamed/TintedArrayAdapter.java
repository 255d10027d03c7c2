/*
 * Supplies string rows to a list and highlights the row whose text equals the host's current text
 * with the host's accent color. refreshTints derives a ripple tint and a text tint from the host's
 * baseTint and accentColor, and getView reads both. refreshTints must therefore run again whenever
 * the host changes those values; the constructor runs it once.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

public final class TintedArrayAdapter extends ArrayAdapter<String> {
    public ColorStateList textTint;
    public final TintHost host;
    public ColorStateList rippleTint;

    public TintedArrayAdapter(final TintHost host, final Context context, final int n, final String[] array) {
        super(context, n, array);
        this.host = host;
        this.refreshTints();
    }

    public final void refreshTints() {
        final TintHost host = this.host;
        ColorStateList rippleTint;
        if (host.baseTint == null) {
            rippleTint = null;
        } else {
            final int[] array = {android.R.attr.state_pressed};
            // The ripple takes baseTint's pressed color when pressed and is transparent otherwise;
            // the empty state set is the fallback.
            rippleTint = new ColorStateList(new int[][] { array, new int[0] }, new int[] { host.baseTint.getColorForState(array, 0), 0 });
        }
        this.rippleTint = rippleTint;
        ColorStateList textTint;
        // Without an accent or a base tint there is nothing to blend, so the text tint stays null.
        if (host.accentColor == 0 || host.baseTint == null) {
            textTint = null;
        } else {
            final int[] array2 = { android.R.attr.state_selected, -android.R.attr.state_pressed };
            final int[] array3 = { android.R.attr.state_hovered, -android.R.attr.state_pressed };
            final int colorForState = host.baseTint.getColorForState(array2, 0);
            final int colorForState2 = host.baseTint.getColorForState(array3, 0);
            // Each state's overlay is composited over the accent; for example, 0x80FFFFFF over
            // 0xFF0000FF gives about 0xFF8080FF. States that match neither set fall back to the
            // plain accent.
            final int blend = ColorUtils.compositeColors(colorForState, host.accentColor);
            final int blend2 = ColorUtils.compositeColors(colorForState2, host.accentColor);
            final int accentColor = host.accentColor;
            textTint = new ColorStateList(new int[][] { array2, array3, new int[0] }, new int[] { blend, blend2, accentColor });
        }
        this.textTint = textTint;
    }

    @Override
    public final View getView(final int n, final View view, final ViewGroup viewGroup) {
        final View view2 = super.getView(n, view, viewGroup);
        if (view2 instanceof TextView) {
            final TextView textView = (TextView) view2;
            final TintHost host = this.host;
            Object item;
            // Only the row matching the host's text gets a background, and only when an accent is
            // set; every other row gets null, which clears a highlight left on a recycled view.
            if (host.getText().toString().contentEquals(textView.getText()) && host.accentColor != 0) {
                final ColorDrawable colorDrawable = new ColorDrawable(host.accentColor);
                // Here accentColor is non-zero, so a non-null rippleTint implies that textTint is
                // also non-null.
                if (this.rippleTint != null) {
                    DrawableCompat.setTintList(colorDrawable, this.textTint);
                    item = new RippleDrawable(this.rippleTint, colorDrawable, null);
                } else {
                    item = colorDrawable;
                }
            } else {
                item = null;
            }
            textView.setBackground((Drawable) item);
        }
        return view2;
    }
}
