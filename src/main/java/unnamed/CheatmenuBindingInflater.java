/*
 * Inflates the cheat menu layout and binds its nine child views into a CheatmenuMainBinding,
 * failing fast if any of them is absent. INFLATER is one shared instance that serves as a
 * three-argument function taking a LayoutInflater, a parent ViewGroup and an attach flag. invoke
 * unpacks these, inflates, and then either returns the binding or throws NullPointerException
 * naming the first missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;
import kotlin.jvm.functions.Function3;
import com.zentano.terlauncher.ui.views.PixelatedImageButton;
import kotlin.jvm.internal.Intrinsics;

public final class CheatmenuBindingInflater extends AdaptedFunction implements Function3 {
    /**
     * The arity 3, owner class, name and signature describe the static inflate(LayoutInflater,
     * ViewGroup, boolean) method of CheatmenuMainBinding that this object stands for.
     */
    public static final CheatmenuBindingInflater INFLATER = new CheatmenuBindingInflater(3, CheatmenuMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/CheatmenuMainBinding;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing throws NullPointerException if the flag is null.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");

        // Passing parent with attach set to false still gives the root parent's layout params, and
        // attaching happens through addView only when asked. A true flag with a null parent throws
        // at addView.
        View inflate = layoutInflater.inflate(R.layout.cheatmenu_main, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }

        // id always holds the ID of the view about to be looked up, so when a lookup returns null
        // the exception names that view. Example: if cm_setNight_btn is absent, id was set to it
        // just before, and the message is "Missing required view with ID: " plus its resource
        // name.
        int id = R.id.close;
        PixelatedImageButton close = (PixelatedImageButton)ViewBindings.l(inflate, R.id.close);
        if (close != null) {
            id = R.id.cm_setDay_btn;
            PixelatedImageButton setDay = (PixelatedImageButton)ViewBindings.l(inflate, R.id.cm_setDay_btn);
            if (setDay != null) {
                id = R.id.cm_setNight_btn;
                PixelatedImageButton setNight = (PixelatedImageButton)ViewBindings.l(inflate, R.id.cm_setNight_btn);
                if (setNight != null) {
                    id = R.id.cm_startRain_btn;
                    PixelatedImageButton startRain = (PixelatedImageButton)ViewBindings.l(inflate, R.id.cm_startRain_btn);
                    if (startRain != null) {
                        id = R.id.cm_stopTime_btn;
                        PixelatedImageButton stopTime = (PixelatedImageButton)ViewBindings.l(inflate, R.id.cm_stopTime_btn);
                        if (stopTime != null) {
                            id = R.id.debug_options_recycler;
                            RecyclerView debugOptions = (RecyclerView)ViewBindings.l(inflate, R.id.debug_options_recycler);
                            if (debugOptions != null) {
                                id = R.id.other_options_recycler;
                                RecyclerView recycler = (RecyclerView)ViewBindings.l(inflate, R.id.other_options_recycler);
                                if (recycler != null) {
                                    id = R.id.player_options_recycler;
                                    RecyclerView playerOptions = (RecyclerView)ViewBindings.l(inflate, R.id.player_options_recycler);
                                    if (playerOptions != null) {
                                        id = R.id.world_options_recycler;
                                        RecyclerView worldOptions = (RecyclerView)ViewBindings.l(inflate, R.id.world_options_recycler);
                                        if (worldOptions != null) {
                                            // The inflated root must be a LinearLayout, or this
                                            // cast throws ClassCastException.
                                            CheatmenuMainBinding binding = new CheatmenuMainBinding((LinearLayout)inflate, close, setDay, setNight, startRain, stopTime, debugOptions, recycler, playerOptions, worldOptions);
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
        String name = inflate.getResources().getResourceName(id);
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: "+name);
    }

    public CheatmenuBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
