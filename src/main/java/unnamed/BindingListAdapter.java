package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Subclasses supply bind. onBindingInflated is a hook that runs once for every holder created.
 */
public abstract class BindingListAdapter extends ListAdapter2 {

    public final ThreeArgFunction inflater;

    public BindingListAdapter(
        ThreeArgFunction inflate,
        TwoArgFunction areItemsTheSame,
        int defaultsMask
    ) {
        // The second comparator is always the default one. Only the item-identity comparator can
        // be replaced through the mask.
        super(new DiffConfig(
            (defaultsMask & 2) != 0 ? new DiffLambda(15) : areItemsTheSame,
            new DiffLambda(16)
        ));
        NullChecks.checkNotNullParameter(inflate, "inflate");
        // with bit 2 of the mask set the default comparator is used instead
        if ((defaultsMask & 2) == 0) {
            NullChecks.checkNotNullParameter(areItemsTheSame, "areItemsTheSame");
        }
        this.inflater = inflate;
    }

    public abstract void bind(ViewProvider binding, Object item);

    public void onBindingInflated(ViewProvider binding) {
        NullChecks.checkNotNullParameter(binding, "<this>");
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        NullChecks.checkNotNullExpressionValue(layoutInflater, "from(...)");
        // attachToParent is false. The parent only provides layout params, and the list attaches
        // the view itself.
        ViewProvider binding = (ViewProvider)inflater.invoke(
            layoutInflater,
            parent,
            Boolean.FALSE
        );
        onBindingInflated(binding);
        return new BindingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder)holder;
        // The item comes from the differ's current list, so position must be inside that list.
        Object item = differ.currentList.get(position);
        NullChecks.checkNotNullExpressionValue(item, "getItem(...)");
        bind(bindingViewHolder.binding, item);
    }
}
