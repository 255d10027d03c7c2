package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentano.terlauncher.R;

public final class ElementViewHolder extends BaseItemViewHolder {
    public final ItemBinding binding;

    /**
     * Binds three required child views. If one is absent it throws a NullPointerException naming
     * the first missing ID.
     */
    public ElementViewHolder(View itemView) {
        super(itemView);
        // i always holds the ID being looked up, so the error message names the view that failed.
        int i = R.id.element;
        TextView textView = (TextView) CommonUtils.findChildViewById(itemView, R.id.element);
        if (textView != null) {
            i = R.id.element_image;
            ImageView imageView = (ImageView) CommonUtils.findChildViewById(itemView, R.id.element_image);
            if (imageView != null) {
                i = R.id.toggle_enabled;
                ImageView imageView2 = (ImageView) CommonUtils.findChildViewById(itemView, R.id.toggle_enabled);
                if (imageView2 != null) {
                    this.binding = new ItemBinding((LinearLayout) itemView, textView, imageView, imageView2);
                    return;
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
