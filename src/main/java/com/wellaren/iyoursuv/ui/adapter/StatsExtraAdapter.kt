/*
 * Lists CollectedActivityBean entries by simpleName and reports taps to an optional
 * OnItemViewClickListener. The items list comes from RecyclerBaseAdapter and may be null, in which
 * case the count is 0 and nothing binds.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.library.utils.app.CollectedActivityBean

import kotlinx.android.synthetic.main.stats_extra_list_item_layout.view.*

class StatsExtraAdapter : RecyclerBaseAdapter<CollectedActivityBean,
        StatsExtraAdapter.StatsExtraViewHolder>() {

    private var itemClickListener: OnItemViewClickListener? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: StatsExtraViewHolder, position: Int) {
        // Copied into a local so the null check and the indexing use the same list.
        val items = this.items
        if (null != items) {
            holder.itemView.activityNameTv.text = items[position].simpleName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatsExtraViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.stats_extra_list_item_layout, parent, false)
        return StatsExtraViewHolder(itemView)
    }

    fun setOnItemViewClickListener(onItemViewClickListener: OnItemViewClickListener) {
        itemClickListener = onItemViewClickListener
    }

    inner class StatsExtraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Set once per holder; adapterPosition and itemClickListener are both read at tap
            // time, so the current row position is reported, and a listener set after holders
            // exist still receives taps.
            itemView.setOnClickListener {
                itemClickListener?.onItemViewClick(it, adapterPosition)
            }
        }
    }

    interface OnItemViewClickListener {
        fun onItemViewClick(view: View, position: Int)
    }
}
