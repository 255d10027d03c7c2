/*
 * List view holder whose item view is the binding's image; the binding is kept for later access.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageViewHolder extends ViewHolder {
    public final ItemImageBinding binding;

    public ImageViewHolder(ItemImageBinding binding) {
        super((ImageView) binding.image);
        this.binding = binding;
    }
}
