/*
 * The binding's root view becomes the row's itemView, and the binding is kept so binding code can
 * reach the row's child views.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder of a BindingListAdapter row: keeps the row's view binding.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewProvider binding;

    public BindingViewHolder(ViewProvider binding) {
        super(binding.getView());
        this.binding = binding;
    }
}
