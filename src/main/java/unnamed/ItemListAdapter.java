/*
 * Adapts the sheet's item list to RecyclerView rows, fetching the list from the sheet on each
 * count and bind rather than keeping a copy.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;

/**
 * Rows of an element list sheet: each shows an element's name; a tap picks it (ClickHandler2 kind
 * 13 reads the element from the row's bound_item tag).
 */
public final class ItemListAdapter extends RecyclerView.Adapter<ItemListSheetHolder> {
    public final ItemListSheet sheet;

    public ItemListAdapter(ItemListSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public int getItemCount() {
        // Reads the sheet's list anew on each call, so the count follows changes made through the
        // sheet.
        return this.sheet.getItems().size();
    }

    @Override
    public ItemListSheetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tl_adapter_element_item, parent, false);
        ItemListSheetHolder holder = new ItemListSheetHolder(view, this.sheet);
        // The listener is attached once per created holder; because the row's tag is reset on each
        // bind, a recycled row picks the element it currently shows.
        view.setOnClickListener(new ClickHandler2(13, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemListSheetHolder holder, int position) {
        // Each entry is cast to Element; any other type throws ClassCastException.
        Element element = (Element) this.sheet.getItems().get(position);
        holder.itemView.setTag(R.id.bound_item, element);
        ((TextView) holder.itemView.findViewById(R.id.title_view)).setText(element.name);
    }
}
