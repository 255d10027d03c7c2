/*
 * Binds the Launch tab's view as a one-argument Kotlin function: it looks up both required buttons
 * under the root and wraps them in a LaunchTabBinding, otherwise a NullPointerException names the
 * missing one.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * LaunchTabBinding.bind as a function: binds the Launch tab's view.
 */
public final class LaunchTabBinder extends AdaptedFunction implements Function1 {
    public static final LaunchTabBinder INSTANCE = new LaunchTabBinder(1, LaunchTabBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zentano/terlauncher/databinding/TlFragmentLaunchTabBinding;", 0);

    public LaunchTabBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the last id looked up, so the message names the view that was missing,
        // e.g. second_button when only the first button is found.
        int id = R.id.first_button;
        ButtonStrokeText firstButton = (ButtonStrokeText) ViewBindings.findChildViewById(view, id);
        if (firstButton != null) {
            id = R.id.second_button;
            ButtonStrokeText secondButton = (ButtonStrokeText) ViewBindings.findChildViewById(view, id);
            if (secondButton != null) {
                // A root that is not a ScrollView fails here with ClassCastException.
                return new LaunchTabBinding((ScrollView) view, firstButton, secondButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
