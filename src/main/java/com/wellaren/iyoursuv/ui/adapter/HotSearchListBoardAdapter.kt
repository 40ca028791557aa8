/*
 * Lists hot search words, each with an optional tag icon and a title. The tag icon is chosen from
 * the item's numeric `tagType`, and a tap hands the word's bean to the `itemClick` callback.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.HotWordBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.hot_search_board_item_adapter.*

class HotSearchListBoardAdapter(
    private val mFragmentActivity: FragmentActivity,
    private val itemClick: (HotWordBean) -> (Unit)
) : RecyclerBaseAdapter<HotWordBean, HotSearchListBoardAdapter.HotSearchListBoardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotSearchListBoardViewHolder {
        return HotSearchListBoardViewHolder(
            LayoutInflater.from(mFragmentActivity).inflate(R.layout.hot_search_board_item_adapter, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: HotSearchListBoardViewHolder, position: Int) {
        val item = getItem(position) ?: return

        // The icon is made visible again on every bind because a recycled holder may still have it
        // GONE from an earlier untagged item.
        holder.hotIconImg.visibility = View.VISIBLE
        // Tag types 1 to 4 each pick one icon. Any other value, such as 0, hides the icon
        // entirely.
        when (item.tagType) {
            3 -> {
                holder.hotIconImg.setImageResource(R.mipmap.tag_recommend)
            }
            4 -> {
                holder.hotIconImg.setImageResource(R.mipmap.tag_new)
            }
            2 -> {
                holder.hotIconImg.setImageResource(R.mipmap.tag_hot)
            }
            1 -> {
                holder.hotIconImg.setImageResource(R.mipmap.tag_sell)
            }
            else -> {
                holder.hotIconImg.visibility = View.GONE
            }
        }

        holder.hotTitleTv.text = item.name
    }

    inner class HotSearchListBoardViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // The listener is attached once per holder and resolves the item from the current
            // adapter position. A tap with no item behind it is ignored.
            hotItemLayout.setOnClickListener {
                val item = getItem(adapterPosition)
                itemClick.invoke(item ?: return@setOnClickListener)
            }
        }

    }

}
