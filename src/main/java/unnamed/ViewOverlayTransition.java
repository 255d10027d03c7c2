/*
 * Transition listener that keeps overlayView inside overlay's ViewOverlay while a transition runs.
 * Pausing removes it, and resuming adds it back only if it has no parent. Ending removes it,
 * clears the saved-overlay tag on anchorView and unregisters this listener.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.zentano.terlauncher.R;

public final class ViewOverlayTransition extends androidx.transition.TransitionListenerAdapter {
   public final FadeTransition callback;
   
   public final FrameLayout overlay;
   
   public final View overlayView;
   
   public final View anchorView;

   public ViewOverlayTransition(FadeTransition callback, FrameLayout overlay,
         View overlayView, View anchorView) {
      this.callback = callback;
      this.overlay = overlay;
      this.overlayView = overlayView;
      this.anchorView = anchorView;
   }

   @Override
   public final void onTransitionPause(androidx.transition.Transition transition) {
      this.overlay.getOverlay().remove(this.overlayView);
   }

   @Override
   public final void onTransitionResume(androidx.transition.Transition transition) {
      View view = this.overlayView;
      // A view that already has a parent is not re-added; the fade callback is cancelled instead.
      if (view.getParent() == null) {
         this.overlay.getOverlay().add(view);
      } else {
         this.callback.cancel();
      }
   }

   @Override
   public final void onTransitionEnd(androidx.transition.Transition renderer) {
      this.anchorView.setTag(R.id.save_overlay_view, null);
      this.overlay.getOverlay().remove(this.overlayView);
      // Removing itself after cleanup means the transition no longer calls this listener on later
      // events.
      renderer.removeListener(this);
   }
}
