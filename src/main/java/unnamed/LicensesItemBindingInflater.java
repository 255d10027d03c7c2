/*
 * Inflates the licenses list item layout and wraps it in a LicensesItemBinding. It does this as a
 * three-argument function taking an inflater, a parent and an attach flag, exposed through the
 * shared INSTANCE.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentano.terlauncher.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LicensesItemBindingInflater extends AdaptedFunction implements Function3 {
    public static final LicensesItemBindingInflater INSTANCE = new LicensesItemBindingInflater(3, LicensesItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/TlLicensesItemBinding;", 0);
    
    public LicensesItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates without attaching and leaves that to the flag below; attaching needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.tl_licenses_item, parent, false);
        boolean shouldAttach = attachToParent;
        if (shouldAttach) {
            parent.addView(root);
        }
        // The root view is itself the TextView and goes to the binding twice; a root of another
        // class throws ClassCastException.
        TextView licenseText = root != null ? (TextView) root : null;
        if (licenseText != null) {
            LicensesItemBinding binding = new LicensesItemBinding((TextView) root, licenseText);
            return binding;
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
