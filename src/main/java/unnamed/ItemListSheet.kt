package unnamed

import android.view.View
import android.view.ViewGroup
import com.zentano.terlauncher.R

/**
 * Sheet over a pack file's options popup listing the elements the file can stand for; picking one
 * hands it to the popup (host).
 */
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
        (binding as ElementMappingsLayerBinding).recyclerView.setAdapter(ItemListAdapter(this))
        rootView.findViewById<View>(R.id.close)
            ?.setOnClickListener(ClickHandler2(12, this))
    }
}
