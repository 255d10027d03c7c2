/*
 * Shows a list of buttons that each combine an image and a caption and run their Item's Runnable
 * when tapped. Padding is worked out once from dimension resources and applied to each row as it
 * is created, together with the fixed background and text styling. Binding sets the tag, caption,
 * image and a fresh click listener, and the listener ignores taps closer than 500 ms to the last
 * accepted one.
 */
package com.dravivan.tlengine.Engine.Adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zentano.terlauncher.R

import e.a.a.c.i0
import e.a.a.c.u
import e.a.a.i.c

import h.a.a.b.h.k_2

class CMUsualButtonsAdapter(context: Context) :
    c<CMUsualButtonsAdapter.Item, CMUsualButtonsAdapter.ViewHolder>() {

    data class Item(val imageId: Int, val title: String?, val onClick: Runnable)

    val BUTTON_LEFT_MARGIN: Int
    val BUTTON_TOP_MARGIN: Int
    val BUTTON_RIGHT_MARGIN: Int
    val BUTTON_BOTTOM_MARGIN: Int

    init {
        val resources = context.resources
        // getDimensionPixelSize rounds and gives at least 1 px for a nonzero size, while
        // getDimensionPixelOffset below truncates.
        val spacing = resources.getDimensionPixelSize(R.dimen.cm_elements_spacing)
        BUTTON_LEFT_MARGIN = 0
        BUTTON_TOP_MARGIN = spacing
        // The right side uses the scroll bar size dimension instead of the spacing, and the left
        // side gets none.
        BUTTON_RIGHT_MARGIN = resources.getDimensionPixelOffset(R.dimen.cm_list_scrollBar_size)
        BUTTON_BOTTOM_MARGIN = spacing
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val v = inflateView(parent, R.layout.image_text_button)
        val holder = ViewHolder(v)

        holder.topLayout.setPadding(BUTTON_LEFT_MARGIN, BUTTON_TOP_MARGIN,
                BUTTON_RIGHT_MARGIN, BUTTON_BOTTOM_MARGIN)
        holder.backgroundLayout.background = k_2.a(parent.context.resources, R.drawable.button_cheatmenu, null)
        // TextView.setTextSize(float) reads the value as scaled pixels (sp).
        holder.text.textSize = 20f
        // 0xffffffff is opaque white; toInt turns it into the signed Int the method takes.
        holder.text.setTextColor(0xffffffff.toInt())
        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val item = data[position]

        val v = viewHolder.itemView

        v.run {
            tag = item
            viewHolder.text.text = item.title
            // imageId -1 means no image, so the view is cleared rather than keeping a recycled
            // row's picture.
            viewHolder.image.setImageDrawable(if (item.imageId != -1) u.a.a(context, item.imageId) else null)
            i0.a.a(context)
            // A new listener is made on every bind, so a rebound row starts with no last-click
            // time.
            setOnClickListener(object : View.OnClickListener {

                var lastClickMillis: Long? = null
                private val clickTimeoutMillis = 500L

                override fun onClick(v: View) {

                    // ignore clicks that come too soon after the previous one
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastClickValue = lastClickMillis

                    if ((lastClickValue == null) ||
                        (currentTimeMillis - lastClickValue >= clickTimeoutMillis)
                    ) {
                        lastClickMillis = currentTimeMillis
                    } else {
                        return
                    }

                    // The item is read from the tag that this bind set just above.
                    val item = v.tag as CMUsualButtonsAdapter.Item
                    item.onClick.run()
                }
            })
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.c0(itemView) {
        val topLayout = itemView.findViewById<RelativeLayout>(R.id.top_layout)
        val backgroundLayout = itemView.findViewById<LinearLayout>(R.id.background_layout)
        val image = itemView.findViewById<ImageView>(R.id.item_image)
        val text = itemView.findViewById<TextView>(R.id.text)
    }
}
