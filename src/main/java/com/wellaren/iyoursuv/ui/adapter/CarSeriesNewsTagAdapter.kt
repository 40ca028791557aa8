/*
 * Renders a strip of article tag labels in which one position is highlighted, and moves that
 * highlight when a tag is tapped. The selected index lives in the adapter and starts at 0. A click
 * in ViewHolder, or a call to setSelectedPosition from outside, changes it and rebinds every row.
 * On a click, the rows are rebound before the inherited position listener hears the new index.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.SeriesNewsTagBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder

import kotlinx.android.extensions.LayoutContainer

class CarSeriesNewsTagAdapter : RecyclerBaseAdapter<SeriesNewsTagBean, CarSeriesNewsTagAdapter.ViewHolder>() {

    /**
     * Index of the highlighted tag. It starts at 0, so the first tag shows as selected before any
     * click.
     */
    private var selectedPosition: Int = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: SeriesNewsTagBean? = getItem(position)
        if (item != null) {
            val tagNameTv: TextView? = holder.containerView?.findViewById(R.id.tagNameTv)
            tagNameTv!!.text = item.articleTagName
            // The selected state, background and typeface all follow the same position test. A
            // recycled row that was selected is therefore fully reset when it is bound at another
            // position.
            tagNameTv.isSelected = position == selectedPosition
            tagNameTv.setBackgroundResource(if (position == selectedPosition) R.drawable.solid_grey300_corners_4dp_shape else R.color.transparent)
            tagNameTv.setTypeface(if (position == selectedPosition) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View? = LayoutInflater.from(parent.context)
                .inflate(R.layout.car_series_news_tag_adapter, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(override val containerView: View?) : BaseClickViewHolder(containerView), LayoutContainer {

        init {
            containerView!!.findViewById<TextView>(R.id.tagNameTv).setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when(v.id) {
                R.id.tagNameTv -> {
                    // If the holder is no longer bound, adapterPosition is -1 (NO_POSITION). No
                    // row then matches, so every tag renders unselected, and the listener still
                    // receives -1.
                    setSelectedPosition(adapterPosition)
                    onItemPositionClickListener?.onPositionClick(selectedPosition)
                }
            }
        }
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // Rebinds every row, not only the old and new ones, so the previous highlight is cleared
        // without tracking which index held it.
        notifyDataSetChanged()
    }
    
}
