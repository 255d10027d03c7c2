/*
 * Builds a binding from the cm_events_menu layout. inflate creates the view tree and then calls
 * bind, which looks up the list and the close button under the root; getView returns that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.PixelatedImageButton;

/**
 * View binding of layout cm_events_menu: the events window with its list and close button.
 */
public final class EventsMenuBinding implements ViewProvider {
    public final View root;
    public final RecyclerView list;
    public final PixelatedImageButton closeButton;

    public EventsMenuBinding(View root, RecyclerView list, PixelatedImageButton closeButton) {
        this.root = root;
        this.list = list;
        this.closeButton = closeButton;
    }

    public static EventsMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds root to parent only when asked, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cm_events_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated cm_events_menu layout; a missing view throws naming its id. */
    public static EventsMenuBinding bind(View root) {
        // Both children are looked up by id under the given root, so bind also works on a view
        // tree inflated elsewhere.
        return new EventsMenuBinding((View) root,
                ViewBindings.requireView(root, R.id.events_list),
                ViewBindings.requireView(root, R.id.close));
    }

    @Override
    public View getView() {
        return this.root;
    }
}
