/*
 * Inflates the cm_speedhack_settings layout into a CmSpeedhackSettingsBinding, acting as a
 * three-argument function of inflater, parent and attach flag. The root is inflated unattached and
 * added to the parent only when the flag is true. Four required children are then looked up in
 * turn. The binding is built from the root, the close button, the seek bar and the value text.
 * INSTANCE is the shared function object; its constructor hands the arity and the inflate
 * signature to AdaptedFunction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.zentano.terlauncher.R;
import kotlin.jvm.functions.Function3;
import com.zentano.terlauncher.ui.views.PixelatedImageButton;
import com.zentano.terlauncher.ui.views.StrokeTextView;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedhackSettingsInflater extends AdaptedFunction implements Function3 {
    /**
     * Shared function object; arity 3 and the signature string describe the inflate method it
     * stands for.
     */
    public static final SpeedhackSettingsInflater INSTANCE = new SpeedhackSettingsInflater(3, CmSpeedhackSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/CmSpeedhackSettingsBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "");
        // Passing false lets inflate use parent for layout parameters without attaching. The
        // addView below does the attaching, so a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.cm_speedhack_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id of the view currently looked up, reported when it is missing
        int id = R.id.close;
        PixelatedImageButton close = (PixelatedImageButton) ViewBindings.findChildViewById(root, R.id.close);
        if (close != null) {
            id = R.id.multiplier_setting;
            SeekBar multiplierSetting = (SeekBar) ViewBindings.findChildViewById(root, R.id.multiplier_setting);
            if (multiplierSetting != null) {
                id = R.id.multiplier_value;
                StrokeTextView multiplierValue = (StrokeTextView) ViewBindings.findChildViewById(root, R.id.multiplier_value);
                if (multiplierValue != null) {
                    id = R.id.settings_container;
                    // settings_container must be present for the binding to be built, but the
                    // binding does not keep a reference to it.
                    if ((TableLayout) ViewBindings.findChildViewById(root, R.id.settings_container) != null) {
                        return new CmSpeedhackSettingsBinding((RelativeLayout) root, close, multiplierSetting, multiplierValue);
                    }
                }
            }
        }
        // Example: with close and multiplier_setting present but multiplier_value absent, id still
        // holds R.id.multiplier_value, and the message names that resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SpeedhackSettingsInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
