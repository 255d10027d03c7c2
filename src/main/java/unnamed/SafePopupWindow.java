/*
 * PopupWindow base that inflates its content from a layout resource. When showing fails, it
 * records the failure in Crashlytics and then lets it propagate.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class SafePopupWindow extends PopupWindow {
   public SafePopupWindow(Context context, int layoutResId, int size) {
      // The single size argument is used for both width and height.
      super(inflate(context, layoutResId), size, size);
   }

   private static View inflate(Context context, int layoutResId) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Inflated with no parent, so the root element's XML layout parameters are not applied to
      // any container.
      View inflated = LayoutInflater.from(context).inflate(layoutResId, null, false);
      return inflated;
   }

   @Override
   public final void showAtLocation(View parent, int gravity, int x, int y) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      try {
         super.showAtLocation(parent, gravity, x, y);
      } catch (Exception e) {
         // The message names the concrete subclass, which tells different popups apart in crash
         // reports.
         Throwable error = new Throwable("Can't create a window for " + getClass(), e);
         FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
         Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
         instance.recordException(new CrashlyticsUtils.RecordException(error));

         // Rethrown after recording, so callers still see the original failure.
         throw e;
      }
   }
}
