/*
 * Handles drawable callbacks for a view in one of three ways chosen by kind. Kinds 0 and 1 act on
 * a ProgressIndicatorView, while other kinds read a TintedView's tint list. applyDrawable runs
 * per-kind work, tintDrawable tints only for kind 2, and onDrawableSet does nothing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewDrawableDelegate {
   public AnimationCallbackAdapter callback;
   public final View view;
   public final int kind;

   public ViewDrawableDelegate(View view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   public final void applyDrawable(Drawable drawable) {
      int i = this.kind;
      View obj = this.view;
      switch (i) {
         // Kind 0 leaves indeterminate mode and reapplies the stored progress; the drawable
         // argument is unused.
         case 0:
            ((ProgressIndicatorView) obj).setIndeterminate(false);
            ((ProgressIndicatorView) obj).applyProgress(((ProgressIndicatorView) obj).storedProgress);
            return;
         case 1:
            // Kind 1 restores the visibility saved for after hiding, unless a mode change was
            // requested.
            if (((ProgressIndicatorView) obj).modeChangeRequested) {
               return;
            }
            ((ProgressIndicatorView) obj).setVisibility(((ProgressIndicatorView) obj).visibilityAfterHide);
            return;
         default:
            // Other kinds apply the whole tint list to the drawable, and do nothing without one.
            ColorStateList colorStateList = ((TintedView) obj).tintList;
            if (colorStateList != null) {
               DrawableTint.setTintList(drawable, colorStateList);
               return;
            }
            return;
      }
   }

   public final void onDrawableSet(Drawable drawable) {
   }

   public void tintDrawable(Drawable drawable) {
      int i = this.kind;
      View obj = this.view;
      switch (i) {
         case 2:
            ColorStateList colorStateList = ((TintedView) obj).tintList;
            if (colorStateList != null) {
               // Picks the color for the view's current drawable state, falling back to the list's
               // default; for example, a pressed state uses the pressed color only if the list
               // defines one.
               DrawableTint.setTint(drawable, colorStateList.getColorForState(((TintedView) obj).drawableState, colorStateList.getDefaultColor()));
               return;
            }
            return;
         default:
            return;
      }
   }
}
