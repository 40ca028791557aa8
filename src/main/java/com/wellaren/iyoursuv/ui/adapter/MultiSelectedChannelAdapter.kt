/*
 * Lists channel names with a selectable marker per row and tracks the chosen names in
 * mSelectedChannels. A row click goes through the holder's onClick to toggleSelection, which flips
 * the marker, updates the list and notifies the optional CallBack. onBindViewHolder restores each
 * marker from list membership when rows are rebound.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.multi_select_channel_item.*

class MultiSelectedChannelAdapter : RecyclerBaseAdapter<String, MultiSelectedChannelAdapter.ViewHolder>() {
    private var callBack: CallBack? = null

    // onSelectionChanged receives every toggle, while onSelectStateChanged fires only when the
    // toggled row is the last item.
    interface CallBack {
        fun onSelectionChanged(selectedChannels: MutableList<String>)
        fun onSelectStateChanged(selected: Boolean)

    }

    // Names in the order they were selected; this same list instance is handed to
    // onSelectionChanged on each toggle.
    private val mSelectedChannels = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.multi_select_channel_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val name = getItem(i)

        holder.channelName.text = name
        holder.channelSelectStatue.isSelected = mSelectedChannels.contains(name)
        holder.setItemName(name)
    }

    inner class ViewHolder (
            override val containerView: View
    ) : BaseClickViewHolder(containerView), LayoutContainer {

        /**
         * Set on each bind so the click handler knows which name the recycled row currently shows.
         */
        private var itemName: String? = null

        init {
            containerView.setOnClickListener(this)
        }

        fun setItemName(itemName: String?) {
            this.itemName = itemName
        }

        /**
         * The listener sits on containerView, so this branch matches only when the row root's id
         * is mContentLayout; any other id does nothing.
         */
        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.mContentLayout -> itemName?.let {
                    toggleSelection(
                            channelSelectStatue, it, adapterPosition)
                }
            }
        }
    }

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    // The view's selected flag, not list membership, decides the direction. Selecting "其他" marks
    // the view but leaves the name out of mSelectedChannels, so a later rebind shows that row
    // unselected.
    fun toggleSelection(view : View, name: String, position: Int) {
        if (view.isSelected) {
            mSelectedChannels.remove(name)
            view.isSelected = false
        } else {
            view.isSelected = true
            if ("其他" != name) {
                mSelectedChannels.add(name)
            }
        }

        callBack?.let {
            it.onSelectionChanged(mSelectedChannels)
            // Compares against the last index: with 5 items, only position 4 reports its new
            // selected state.
            if (position == items.size - 1) {
                it.onSelectStateChanged(view.isSelected)
            }
        }
    }
}
