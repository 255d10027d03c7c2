/*
 * An abstract RecyclerView list adapter that inflates a view binding through a supplied
 * three-argument function and holds it in a BindingViewHolder. Subclasses implement bind to fill a
 * binding from an item and may override onBindingInflated for one-time setup of each new binding.
 * The item diff callback is built in the constructor: bit 2 of defaultsMask swaps the caller's
 * areItemsTheSame for a default comparator, while the contents comparator is fixed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class BindingListAdapter<T, B extends ViewProvider> extends ListAdapter2<T, BindingViewHolder> {

    public final Function3 inflater;

    public BindingListAdapter(
        Function3 inflate,
        Function2 areItemsTheSame,
        int defaultsMask
    ) {
        // The content check is always DiffLambda(16); only the item-identity check depends on the
        // mask.
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) new DiffConfig(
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

    public abstract void bind(B binding, T item);

    /**
     * Runs once per created holder, right after inflation and before the holder is returned; the
     * default body only checks for null.
     */
    public void onBindingInflated(B binding) {
        NullChecks.checkNotNullParameter(binding, "<this>");
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        NullChecks.checkNotNullExpressionValue(layoutInflater, "from(...)");
        // Passes false as the attach flag, since RecyclerView adds the item view to the parent
        // itself.
        B binding = (B) inflater.invoke(
            layoutInflater,
            parent,
            Boolean.FALSE
        );
        onBindingInflated(binding);
        return new BindingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = holder;
        // Reads from getCurrentList, so position must be within the list last submitted.
        T item = getCurrentList().get(position);
        NullChecks.checkNotNullExpressionValue(item, "getItem(...)");
        bind((B) bindingViewHolder.binding, item);
    }
}
