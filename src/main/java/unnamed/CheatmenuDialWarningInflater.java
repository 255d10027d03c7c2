/*
 * Inflates the cheat-menu dial warning layout and wraps it in a CheatmenuDialWarningBinding
 * through the shared INFLATER instance. Callers pass a LayoutInflater, an optional parent and an
 * attach flag. The three child views are looked up in a fixed order, and the first one missing
 * aborts with an exception naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zentano.terlauncher.R;
import kotlin.jvm.functions.Function3;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;
import com.zentano.terlauncher.ui.views.StrokeTextView;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is just an inflater, nothing special
 */
public final class CheatmenuDialWarningInflater extends AdaptedFunction implements Function3 {

  /**
   * A single shared instance, given arity 3, the binding class, and the name and signature of the
   * binding's inflate method.
   */
  public static final CheatmenuDialWarningInflater INFLATER = new CheatmenuDialWarningInflater(3, CheatmenuDialWarningBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/CheatmenuDialWarningBinding;", 0);

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    LayoutInflater layoutInflater = (LayoutInflater) o;
    ViewGroup viewGroup = (ViewGroup) o1;
    boolean z = (Boolean) o2;
    Intrinsics.checkNotNullParameter(layoutInflater, "p0");
    // The view is inflated with attachToRoot false, so it starts detached. It is added to
    // viewGroup by hand only when z is true, so viewGroup must be non-null in that case.
    View inflate = layoutInflater.inflate(R.layout.cheatmenu_dial_warning, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    // i is set before each lookup, so after a failed lookup it still holds the ID that was not
    // found.
    int i = R.id.no_button;
    ButtonStrokeText buttonStrokeText = (ButtonStrokeText) ViewBindings.findChildViewById(inflate, R.id.no_button);
    if (buttonStrokeText != null) {
      i = R.id.warning_text;
      StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(inflate, R.id.warning_text);
      if (strokeTextView != null) {
        i = R.id.yes_button;
        ButtonStrokeText buttonStrokeText2 = (ButtonStrokeText) ViewBindings.findChildViewById(inflate, R.id.yes_button);
        if (buttonStrokeText2 != null) {
          return new CheatmenuDialWarningBinding((FrameLayout) inflate, buttonStrokeText, strokeTextView, buttonStrokeText2);
        }
      }
    }
    // This is reached only when a lookup returned null; getResourceName turns the int ID into a
    // readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  public CheatmenuDialWarningInflater(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }
}
