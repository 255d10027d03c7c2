package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final AddItemAdapter host;
    public final ItemHolder view;
    public final LocalizedGameName item;

    public OpenLinkClickListener(AddItemAdapter addItemAdapter, ItemHolder itemViewHolder, LocalizedGameName localizedGameName) {
        this.host = addItemAdapter;
        this.view = itemViewHolder;
        this.item = localizedGameName;
    }

    /**
     * Passes the clicked row's item value to the catalog, using the row view's context.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PackCatalog packCatalog = this.host.delegate;
        Context context = this.view.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        packCatalog.onSetup(context, this.item.itemId);
    }
}
