/*
 * Builds a row holder by finding the title TextView and the toggle_enabled ImageView inside the
 * row view. It wraps both, with the root cast to LinearLayout, in an ItemViewHolder2 binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentano.terlauncher.R;

public final class ItemViewHolder extends BaseItemViewHolder
{
    public final ItemViewHolder2 binding;

    public ItemViewHolder(final View view) {
        super(view);
        final int id = R.id.title;
        final TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        // Each missing view aborts construction with a NullPointerException that names the missing
        // resource id, so the binding is set only when both views exist.
        if (textView != null) {
            final int toggle_enabled = R.id.toggle_enabled;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, toggle_enabled);
            if (imageView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(toggle_enabled)));
            }
            else {
                this.binding = new ItemViewHolder2((LinearLayout) view, textView, imageView, 0);
            }
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
