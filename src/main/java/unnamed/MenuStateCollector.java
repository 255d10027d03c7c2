/*
 * Flow collector for the menu textures loading flag; it sets the list's visibility on each value.
 */
package unnamed;

import android.view.View;

import com.zentano.terlauncher.ui.activities.MenuTexturesActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Collector of the menu textures loading flag: the list is hidden while the themes load.
 */
public final class MenuStateCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final MenuTexturesActivity activity;

    public MenuStateCollector(MenuTexturesActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object loading, Continuation<? super Unit> continuation) {
        // Only Boolean.TRUE hides the list, so false or null shows it; INVISIBLE keeps the list's
        // space in the layout while it is hidden.
        activity.getBinding().itemsList.setVisibility(Boolean.TRUE.equals(loading) ? View.INVISIBLE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
