/*
 * Function object that binds an inflated resources tab layout into a TlFragmentResourcesTabBinding
 * by finding its nine buttons by ID. The root must be a ScrollView. If any button is missing,
 * binding stops with an exception that names that button's resource ID.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResourcesTabBindingFactory extends AdaptedFunction implements Function1 {
    /**
     * Shared instance. The arguments describe it as a one-argument function named bind on
     * TlFragmentResourcesTabBinding.
     */
    public static final ResourcesTabBindingFactory INSTANCE = new ResourcesTabBindingFactory(1, TlFragmentResourcesTabBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/zentano/terlauncher/databinding/TlFragmentResourcesTabBinding;", 0);

    public ResourcesTabBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // A null view fails here with a NullPointerException before any lookup.
        Intrinsics.checkNotNullParameter(view, "");
        int id;
        ButtonStrokeText button;
        // Each lookup is nested inside the previous one, and id keeps the last ID tried. On the
        // first null, the chain falls through with id pointing at the missing button.
        if ((button = (ButtonStrokeText)ViewBindings.findChildViewById(view, id = R.id.audio_button)) != null) {
            ButtonStrokeText audioButton = button;
            if ((button = (ButtonStrokeText)ViewBindings.findChildViewById(view, id = R.id.characters_button)) != null) {
                ButtonStrokeText charactersButton = button;
                if ((button = (ButtonStrokeText)ViewBindings.findChildViewById(view, id = R.id.fonts_button)) != null) {
                    ButtonStrokeText fontsButton = button;
                    if ((button = (ButtonStrokeText)ViewBindings.findChildViewById(view, id = R.id.gui_button)) != null) {
                        ButtonStrokeText guiButton = button;
                        if ((button = (ButtonStrokeText)ViewBindings.findChildViewById(view, id = R.id.maps_button)) != null) {
                            ButtonStrokeText mapsButton = button;
                            if ((button = (ButtonStrokeText)ViewBindings.findChildViewById(view, id = R.id.mods_button)) != null) {
                                ButtonStrokeText modsButton = button;
                                if ((button = (ButtonStrokeText)ViewBindings.findChildViewById(view, id = R.id.resource_pack_button)) != null) {
                                    ButtonStrokeText resourcePackButton = button;
                                    if ((button = (ButtonStrokeText)ViewBindings.findChildViewById(view, id = R.id.textures_button)) != null) {
                                        ButtonStrokeText texturesButton = button;
                                        if ((button = (ButtonStrokeText)ViewBindings.findChildViewById(view, id = R.id.translations_button)) != null) {
                                            // The root is cast to ScrollView, which throws
                                            // ClassCastException for any other root type. The last
                                            // button found, translations_button, is passed
                                            // straight from the lookup variable.
                                            return new TlFragmentResourcesTabBinding((ScrollView)view, audioButton, charactersButton, fontsButton, guiButton, mapsButton, modsButton, resourcePackButton, texturesButton, button);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // If fonts_button is absent, id is R.id.fonts_button and the message ends with that ID's
        // full resource name in package:type/entry form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
