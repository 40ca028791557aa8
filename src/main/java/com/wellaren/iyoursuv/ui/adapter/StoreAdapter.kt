/*
 * Shows service stores in a SeeMoreAdapter list and forwards load-more requests and taps to
 * listeners set from outside. The base class calls createContentViewHolder and
 * bindContentViewHolder for content rows. bind styles each row by its position: the first row
 * shows the itemStoreRecent marker, and the last row uses a different background. glideRequests is
 * passed to GlideUtil on every bind.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.GlideRequests
import com.wellaren.iyoursuv.network.result.ServiceStore
import com.wellaren.iyoursuv.ui.adapter.base.SeeMoreAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.service_store_item.view.*

class StoreAdapter(context: Context) : SeeMoreAdapter<ServiceStore>(context) {
    var loadMoreListener: OnLoadMoreListener? = null
    var clickListener: OnClickListener? = null
    var glideRequests: GlideRequests? = null

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    interface OnClickListener {
        fun onClick()
    }

    // Called by SeeMoreAdapter; does nothing until loadMoreListener is set.
    override fun loadMore() {
        loadMoreListener?.onLoadMore()
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.service_store_item, parent, false)
        return CategoryViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as CategoryViewHolder).bind(items[position], position)
    }

    // All content rows share view type 0, so every holder is a CategoryViewHolder and the cast in
    // bindContentViewHolder holds.
    override fun getContentItemViewType(position: Int): Int {
        return 0
    }


    inner class CategoryViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(data: ServiceStore, position: Int) {
            // Only position 0 shows the recent marker; the else branch resets it because holders
            // are recycled across positions.
            if (position == 0) {
                containerView.itemStoreRecent.visibility = View.VISIBLE
            } else {
                containerView.itemStoreRecent.visibility = View.GONE
            }
            // The last row gets a different background; because it depends on items.size, appended
            // rows leave the old last row's background stale until it rebinds.
            if (position == items.size - 1) {
                containerView.setBackgroundResource(R.drawable.solid_white_corners_left_4dp_shape)
            } else {
                containerView.setBackgroundResource(R.drawable.solid_white_corners_4dp_shape)
            }
            containerView.itemStoreName.text = data.name
            containerView.itemStoreAddress.text = data.address
            containerView.itemStoreDistance.text = data.distance
            GlideUtil.getInstance().loadImageWithFallback(glideRequests, data.image, containerView.itemStoreImg, 4)
            // The callback takes no arguments, so a listener is not told which store was tapped.
            containerView.setOnClickListener {
                clickListener?.onClick()
            }
        }
    }
}
