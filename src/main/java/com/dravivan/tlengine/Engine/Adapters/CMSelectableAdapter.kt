/*
 * Shows a filterable list of titled entries with optional images, in either a click mode or a
 * multi-select mode. In click mode a tap hands the entry to itemClickListener. toggleSelectable
 * switches modes: it shows or hides every checkbox, clears all selections and reports the new
 * mode. In select mode a tap flips the entry's selected flag instead. Each row keeps its bound
 * Item in its view tag. The click handler reads the entry from that tag, and binding uses it to
 * skip reloading an image that is already shown.
 */
package com.dravivan.tlengine.Engine.Adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentano.terlauncher.R

import e.a.a.c.i0
import e.a.a.c.u

import java.io.File
import java.io.IOException

class CMSelectableAdapter : e.a.a.i.a<CMSelectableAdapter.Item, CMSelectableAdapter.ViewHolder>() {

    data class Item(val id: Int, val title: String, val image: File?,
                    var selected: Boolean, var selectable: Boolean)

    var selectableListener: ((enabled: Boolean) -> Unit)? = null
    var isSelectable: Boolean = false
    var itemClickListener: ((Item) -> Unit)? = null

    /**
     * Stays empty whenever selection mode is off, whatever the items' flags say.
     */
    val selectedItems get() = if (isSelectable) items.filter { it.selected } else listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val v = inflateView(parent, R.layout.cm_selectable_adapter_item)
        i0.a.a(v.context)

        v.setOnClickListener(object : View.OnClickListener {

            // Each row view gets its own listener, so this timestamp is per row. Only accepted
            // taps update it. Taps at 1000 and 1300 ms: the second is dropped and the value stays
            // 1000, so a tap at 1500 ms is accepted.
            var lastClickMillis: Long? = null
            private val clickTimeoutMillis = 500L

            override fun onClick(v: View) {

                // ignore clicks that come too soon after the previous one
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickValue = lastClickMillis

                if ((lastClickValue == null) ||
                        (currentTimeMillis - lastClickValue >= clickTimeoutMillis)) {
                    lastClickMillis = currentTimeMillis
                }
                else {
                    return
                }

                val item = v.tag as Item
                if (isSelectable)
                {
                    item.selected = !item.selected
                    // The position is looked up in filteredData because rows are bound from the
                    // filtered list, not from items.
                    notifyItemChanged(filteredData.indexOf(item))
                }
                else
                {
                    itemClickListener?.invoke(item)
                }
            }
        })
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val v = holder.itemView
        val item = filteredData[position]

        // Uses data class equality. A row already showing this entry skips the image load and
        // title reset. The checkbox block below still runs, so selection changes are always shown.
        if (v.tag != item)
        {
            // Stays null when there is no image or loading fails, so a recycled row drops its
            // previous picture.
            var drawable: Drawable? = null
            if (item.image != null)
            {
                try
                {
                    drawable = u.a.b(holder.itemView.context,
                            u.a.a(item.image))
                    if (drawable == null) {
                        e.f.a.a.a(Throwable("Can't create drawable for: " +
                                "\"${item.image.absolutePath}\""))
                    }
                }
                catch (ex: IOException) {
                    e.f.a.a.a(ex)
                }
            }

            holder.run {
                image.setImageDrawable(drawable)
                title.text = item.title
            }
            v.tag = item
        }
        holder.checkBox.run {
            visibility = when (item.selectable) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            isChecked = item.selected
        }
    }

    fun applyFilter(query: String?)
    {
        // A null or empty query passes null to the base filter. Otherwise titles are matched by
        // case-insensitive substring, e.g. "ar" matches "Car".
        if ((query == null) || query.isEmpty()) {
            super.applyFilter(null)
        }
        else {
            super.applyFilter { it.title.contains(query, ignoreCase = true) }
        }
    }

    fun toggleSelectable()
    {
        isSelectable = !isSelectable
        // Walks items rather than filteredData, so entries hidden by the filter are reset too.
        for (item in items)
        {
            item.selectable = isSelectable
            item.selected = false
        }
        notifyItemRangeChanged(0, itemCount)
        // Called after the rows are redrawn, with the new mode.
        selectableListener?.invoke(isSelectable)
    }

    class ViewHolder(itemView: View) : RecyclerView.c0(itemView) {

        val checkBox = itemView.findViewById<CheckBox>(R.id.checkbox)
        val image = itemView.findViewById<ImageView>(R.id.image)
        val title = itemView.findViewById<TextView>(R.id.title)
    }
}
