/*
 * Shows CarModelWithStatusBean items as text tags. The one item that is the same object as
 * selectedItem is highlighted with a background, bold text and the selected state. setSelectedItem
 * stores the new choice and redraws every row, so the highlight moves without any other call.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarModelWithStatusBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter

import kotlinx.android.synthetic.main.car_series_news_tag_adapter.view.*

class CarSeriesModelTagAdapter
    : RecyclerBaseAdapter<CarModelWithStatusBean, CarSeriesModelTagAdapter.ViewHolder>() {

    private var selectedItem: CarModelWithStatusBean? = null

    fun setSelectedItem(selectedItem: CarModelWithStatusBean?) {
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }

    fun getSelectedItem(): CarModelWithStatusBean? {
        return selectedItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).
                inflate(R.layout.car_series_news_tag_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let{
            holder.itemView.tagNameTv.text = it.statusName
            // Uses identity (===), so a copy with equal contents is not highlighted; the caller
            // must pass the instance taken from the list. A null selectedItem highlights nothing.
            val isSelectedItem = it === selectedItem
            holder.itemView.tagNameTv.setBackgroundResource(
                if(isSelectedItem) R.drawable.solid_grey300_corners_4dp_shape else R.color.transparent)
            holder.itemView.tagNameTv.typeface =
                if(isSelectedItem) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            holder.itemView.tagNameTv.isSelected = isSelectedItem
        }
    }

    // A null view throws here, through the !! operator.
    inner class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)
}
