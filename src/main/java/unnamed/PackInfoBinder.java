/*
 * Binds an inflated pack-info layout to a TlFragmentPackInfoBinding, as a one-argument function
 * taking the root View, shared through INSTANCE. It looks up twelve child views by id in a fixed
 * order, and each lookup runs only if every earlier one found its view. The views found are
 * passed, with the root cast to LinearLayout, to the binding constructor. The first missing view
 * ends the chain, and a NullPointerException carrying that view's resource name is thrown.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;
import com.zentano.terlauncher.ui.views.StrokeTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PackInfoBinder extends AdaptedFunction implements Function1 {
    /**
     * The arguments describe the wrapped function: arity 1, the TlFragmentPackInfoBinding class,
     * the name bind and its JVM signature.
     */
    public static final PackInfoBinder INSTANCE = new PackInfoBinder(1, TlFragmentPackInfoBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/zentano/terlauncher/databinding/TlFragmentPackInfoBinding;", 0);

    /**
     * Passes the function description to AdaptedFunction as given.
     */
    public PackInfoBinder(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a View; the check below rejects null, using p0 as the name.
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id being looked up, so after a failed lookup it still names the
        // missing view for the error.
        int i = R.id.authors;
        // A null result counts as a missing view; each nested step runs only when all lookups
        // before it succeeded.
        StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.authors);
        if (strokeTextView != null) {
            i = R.id.authors_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.authors_list);
            if (recyclerView != null) {
                i = R.id.description;
                StrokeTextView strokeTextView2 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.description);
                if (strokeTextView2 != null) {
                    i = R.id.description_title;
                    StrokeTextView strokeTextView3 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.description_title);
                    if (strokeTextView3 != null) {
                        i = R.id.invalid_encryption_key_error_text;
                        StrokeTextView strokeTextView4 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.invalid_encryption_key_error_text);
                        if (strokeTextView4 != null) {
                            i = R.id.lower_button;
                            ButtonStrokeText buttonStrokeText = (ButtonStrokeText) ViewBindings.findChildViewById(view, R.id.lower_button);
                            if (buttonStrokeText != null) {
                                // Example: if preview is absent, the six lookups before it
                                // succeed, i stays at R.id.preview, and the error names that id.
                                i = R.id.preview;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.preview);
                                if (imageView != null) {
                                    i = R.id.same_guid_error_text;
                                    StrokeTextView strokeTextView5 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.same_guid_error_text);
                                    if (strokeTextView5 != null) {
                                        i = R.id.save_pack;
                                        ButtonStrokeText buttonStrokeText2 = (ButtonStrokeText) ViewBindings.findChildViewById(view, R.id.save_pack);
                                        if (buttonStrokeText2 != null) {
                                            i = R.id.title_error;
                                            StrokeTextView strokeTextView6 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.title_error);
                                            if (strokeTextView6 != null) {
                                                i = R.id.title_view;
                                                StrokeTextView strokeTextView7 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.title_view);
                                                if (strokeTextView7 != null) {
                                                    i = R.id.upper_button;
                                                    ButtonStrokeText buttonStrokeText3 = (ButtonStrokeText) ViewBindings.findChildViewById(view, R.id.upper_button);
                                                    if (buttonStrokeText3 != null) {
                                                        // The root must itself be a LinearLayout; any other
                                                        // root type throws ClassCastException here rather
                                                        // than the missing-view error.
                                                        LinearLayout linearLayout = (LinearLayout) view;
                                                        // Arguments follow the lookup order after the root
                                                        // and must match the binding constructor's parameter
                                                        // order.
                                                        TlFragmentPackInfoBinding binding = new TlFragmentPackInfoBinding(
                                                                linearLayout,
                                                                strokeTextView,
                                                                recyclerView,
                                                                strokeTextView2,
                                                                strokeTextView3,
                                                                strokeTextView4,
                                                                buttonStrokeText,
                                                                imageView,
                                                                strokeTextView5,
                                                                buttonStrokeText2,
                                                                strokeTextView6,
                                                                strokeTextView7,
                                                                buttonStrokeText3
                                                        );
                                                        // Reached only when all twelve views were found.
                                                        return binding;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName gives a readable form, for example
        // com.zentano.terlauncher:id/authors for R.id.authors.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
