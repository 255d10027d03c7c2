/*
 * A contract for views whose compound drawables are tinted through these two setters, one for the
 * colour list and one for the blend mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Lets callers set the tint list and tint mode of compound drawables.
 */
public interface TintableCompoundDrawablesView {
	public void setSupportCompoundDrawablesTintList(ColorStateList tint);

	public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
