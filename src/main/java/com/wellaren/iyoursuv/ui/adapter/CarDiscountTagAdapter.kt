/*
 * Shows each BaseTagBean's name as one item, used as the horizontal tag strip inside each discount
 * row. One flag switches every bound item to a yellow highlighted style.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.BaseTagBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseViewHolder

import kotlinx.android.extensions.LayoutContainer

class CarDiscountTagAdapter(private val context: Context) : RecyclerBaseAdapter<BaseTagBean, CarDiscountTagAdapter.ViewHolder>() {

    /**
     * Read only in onBindViewHolder; setHighlighted does not notify, so only items bound
     * afterwards pick up a change.
     */
    private var highlighted = false

    fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.car_discount_tag_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            // Only the highlighted case sets the background and text color; otherwise this method
            // leaves the style as it is.
            if (highlighted) {
                holder.tagNameTv.setBackgroundResource(R.drawable.solid_grey300_stroke_yellow500_corners_2dp_shape)
                holder.tagNameTv.setTextColor(context.resources.getColor(R.color.color_yellow500))
            }
            // tagName is used when it is not null; otherwise name is shown.
            holder.tagNameTv.text = it.tagName ?: it.name
        }
    }

    inner class ViewHolder(view: View) : BaseViewHolder(view), LayoutContainer {
        override val containerView: View?
            get() = itemView
        val tagNameTv: TextView by lazy { containerView!!.findViewById(R.id.tagNameTv) as TextView }
    }
}
