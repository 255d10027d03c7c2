/*
 * A drop-down text field that carries two tint values for the adapter drawing its rows to read; it
 * only stores them and applies neither itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Material's MaterialAutoCompleteTextView as newer Material versions have it (1.4.0 lacks the
 * selected-item colours): the text field whose drop-down rows TintedArrayAdapter tints. baseTint
 * is the selected item's ripple colour list, accentColor the selected item's colour (0: none).
 */
public class TintHost extends MaterialAutoCompleteTextView {
    /**
     * It stays null until a caller assigns it, so readers must allow for the unset case.
     */
    public ColorStateList baseTint;
    public int accentColor;

    /**
     * The two-argument form lets the view be inflated from layout XML, with attrs carrying the
     * declared attributes.
     */
    public TintHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
