package unnamed

import android.view.View
import android.view.ViewGroup
import com.zentano.terlauncher.R

class ItemListSheet(
    val host: PackContentOptions,
    itemView: View,
    val items: MutableList<Any?>)
    : BoundViewHolder(itemView as ViewGroup, ElementMappingsLayerInflater.INFLATER)
{
    /**
     * The list gets an adapter over this holder; the close button dispatches to ClickHandler2 with
     * this sheet.
     */
    init {
        (binding as ListSheetBinding).recyclerView.setAdapter(ItemListAdapter(this))
        rootView.findViewById<View>(R.id.close)
            .setOnClickListener(ClickHandler2(12, this))
    }
}
