/*
 * Builds a popup that shows a selectable list in a RecyclerView. The constructor takes the
 * inflated items_list_window content and finds its list. It then creates a CategoryAdapter whose
 * name and click callbacks point back at this popup. Finally it submits a list made of one blank
 * leading item followed by the caller's items.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class ItemsListPopup extends SafePopupWindow {
    public final CategoryAdapter adapter;
    public boolean dismissOnSelect = true;
    public PackTagMapper itemClickHandler;

    public ItemsListPopup(Context context, ArrayList arrayList) {
        super(context, R.layout.items_list_window, -2);
        View contentView = getContentView();
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(contentView, R.id.items_list);
        // Fails fast, naming the missing resource, if the layout has no items_list view.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.items_list)));
        }
        FrameLayout frameLayout = (FrameLayout) contentView;
        // The popup takes focus and receives touches outside its bounds.
        setOutsideTouchable(true);
        setFocusable(true);
        // The two PackTagMappers bind the adapter's item-name lookup and item-click callback to
        // this popup's getItemName and onItemClicked, as their signature strings name them.
        CategoryAdapter categoryAdapter = new CategoryAdapter(new PackTagMapper(1, this, ItemsListPopup.class, "getItemName", "getItemName(Lcom/zentano/terlauncher/logic/other/PredefinedPackTag;)Ljava/lang/String;", 0, 16), new PackTagMapper(1, this, ItemsListPopup.class, "onItemClicked", "onItemClicked(Lcom/zentano/terlauncher/logic/adapters/SelectableItemsListAdapter$Item;)V", 0, 17));
        HeaderBuilder headerBuilder = new HeaderBuilder(4);
        // A leading item with a null payload and a false flag goes first, so the submitted list
        // has at least one entry even when arrayList is empty.
        SelectableItem selectableItem = new SelectableItem(null, false);
        ArrayList arrayList2 = headerBuilder.headers;
        arrayList2.add(selectableItem);
        headerBuilder.addAll(arrayList.toArray(new SelectableItem[0]));
        // The collected list is copied into an array and wrapped as a fixed-size list before it is
        // submitted.
        categoryAdapter.submitList(Arrays.asList(arrayList2.toArray(new SelectableItem[arrayList2.size()])));
        this.adapter = categoryAdapter;
        recyclerView.setAdapter(categoryAdapter);
        RecyclerViewUtils.setupRecyclerView(recyclerView);
    }
}
