/*
 * Adapts the license preview layout's inflate step into a three-argument function returning a
 * ScrollDialogBinding. It inflates the layout, optionally attaches it, then looks up the two
 * required TextViews and fails with the resource name of the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zentano.terlauncher.R;

import kotlin.jvm.functions.Function3;

public final class LicensePreviewBindingInflater extends AdaptedFunction implements Function3 {
   /**
    * The shared instance records arity 3 and the descriptor string of the referenced inflate
    * method.
    */
   public static final LicensePreviewBindingInflater INSTANCE = new LicensePreviewBindingInflater(3, ScrollDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/TlActivityLicensePreviewBinding;", 0);

   public LicensePreviewBindingInflater(int arity, Class owner, String name, String signature, int i) {
      super(arity, owner, name, signature, i);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      LayoutInflater layoutInflater = (LayoutInflater) p0;
      ViewGroup parent = (ViewGroup) p1;
      boolean attachToParent = ((Boolean) p2).booleanValue();
      NullChecks.checkParameter(layoutInflater, "p0");
      // Inflated with attachToRoot false; attaching is done by hand below only when asked.
      View inflate = layoutInflater.inflate(R.layout.tl_activity_license_preview, parent, false);
      if (attachToParent) {
         parent.addView(inflate);
      }
      // i tracks the ID being looked up, so the error below names the view that was missing.
      int i = R.id.library_link;
      TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.library_link);
      if (textView != null) {
         i = R.id.license_text;
         TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.license_text);
         if (textView2 != null) {
            // Both children were found; the root is cast to ScrollView.
            return new ScrollDialogBinding((ScrollView) inflate, textView, textView2);
         }
      }
      // Reached when either lookup is null; for example, if library_link exists but license_text
      // does not, i holds license_text and the message names it.
      String resourceName = inflate.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
