/*
 * Function object that turns an inflated root view into a DualRecyclerHolder binding. BINDER is
 * the shared instance, described to the superclass as a one-argument reference to
 * DualRecyclerHolder.bind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SoftwareLicensesBindingFactory extends AdaptedFunction implements Function1 {
    public static final SoftwareLicensesBindingFactory BINDER = new SoftwareLicensesBindingFactory(1, DualRecyclerHolder.class, "bind", "bind(Landroid/view/View;)Lcom/zentano/terlauncher/databinding/TlFragmentSoftwareLicensesBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // The root must be a RecyclerView, or the cast throws; that one view fills both holder
        // slots.
        RecyclerView recyclerView = (RecyclerView) view;
        return new DualRecyclerHolder(recyclerView, recyclerView);
    }

    public SoftwareLicensesBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
