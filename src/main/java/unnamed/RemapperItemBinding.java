package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.StrokeTextView;

/**
 * View binding of layout tl_adapter_remapper_item, a mapping set row of the armor remapper: icon and name.
 */
public final class RemapperItemBinding implements ViewProvider {
    public final LinearLayout root;
    public final ImageView icon;
    public final StrokeTextView label;

    public RemapperItemBinding(LinearLayout root, ImageView icon, StrokeTextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public View getView() {
        return this.root;
    }

    public static RemapperItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RemapperItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tl_adapter_remapper_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that the layout lacks. */
    public static RemapperItemBinding bind(View view) {
        ImageView icon = ViewBindings.requireView(view, R.id.item_image);
        StrokeTextView label = ViewBindings.requireView(view, R.id.title_view);
        return new RemapperItemBinding((LinearLayout) view, icon, label);
    }
}
