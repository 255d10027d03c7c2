/*
 * Inflates the tag-row layout and keeps its root and label; getView returns the root for callers
 * that need only the view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentano.terlauncher.R;

/**
 * View binding of layout cm_tag_item: one selectable tag of a tag list.
 */
public final class TagBinding implements ViewProvider {
    public final View root;
    public final TextView label;

    public TagBinding(View root, TextView label) {
        this.root = root;
        this.label = label;
    }

    public static TagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies the layout params even when the view is not attached, so it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cm_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TagBinding((View) root,
                ViewBindings.requireView(root, R.id.label));
    }

    @Override
    public View getView() {
        return this.root;
    }
}
