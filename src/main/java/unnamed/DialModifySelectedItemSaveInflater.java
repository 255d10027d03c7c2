/*
 * Inflates the save dialog layout and wraps its root, its name field and its negative and positive
 * buttons in a CmDialModifySelectedItemSaveBinding. The shared INFLATER instance takes the
 * inflater, the parent and an attach flag through d. d inflates without attaching, adds the view
 * to the parent only when the flag is true, then looks up the three child views in order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;
import kotlin.jvm.internal.Intrinsics;

public final class DialModifySelectedItemSaveInflater extends Wt implements Mt {
    /**
     * Single shared instance. The first argument, 3, matches the three parameters that d takes.
     */
    public static final DialModifySelectedItemSaveInflater INFLATER = new DialModifySelectedItemSaveInflater(3, CmDialModifySelectedItemSaveBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/CmDialModifySelectedItemSaveBinding;", 0);

    public DialModifySelectedItemSaveInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object d(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false keeps the returned view as the layout root rather than
        // the parent. Attaching is then done by hand below.
        View inflate = layoutInflater.inflate(R.layout.cm_dial_modify_selected_item_save, viewGroup, false);
        // If the flag is true and the parent is null, addView throws NullPointerException.
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the id being looked up, so the throw below names the first missing view.
        // Example: if mod_name is found but negative is not, i equals R.id.negative when the
        // exception is built.
        int i = R.id.mod_name;
        EditText editText = (EditText) SJ.l(inflate, R.id.mod_name);
        if (editText != null) {
            i = R.id.negative;
            ButtonStrokeText buttonStrokeText = (ButtonStrokeText) SJ.l(inflate, R.id.negative);
            if (buttonStrokeText != null) {
                i = R.id.positive;
                ButtonStrokeText buttonStrokeText2 = (ButtonStrokeText) SJ.l(inflate, R.id.positive);
                if (buttonStrokeText2 != null) {
                    return new CmDialModifySelectedItemSaveBinding((FrameLayout) inflate, editText, buttonStrokeText, buttonStrokeText2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
