/*
 * Renders shop category tabs from ShopSortGroupBean items, drawing the selected tab bold, in a
 * different color and with its indicator visible. Taps are forwarded by position to itemClick; the
 * adapter never changes isSelected itself, so the caller must update the flags and refresh.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.ShopSortGroupBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.shop_tab_item_adapter.*

class ShopTabAdapter(private val mFragmentActivity: FragmentActivity, private val itemClick: ((position: Int) -> Unit)) : RecyclerViewAdapter<ShopSortGroupBean, ShopTabAdapter.ShopTabViewHolder>() {
    override fun onBindViewHolder(holder: ShopTabViewHolder, position: Int) {
        // When getItem yields null for this position, nothing is rebound and the row keeps its
        // previous content.
        getItem(position)?.let {itemBean->
            with(holder){
                // A null name is shown as empty text.
                mShopTabTitleTv.text = itemBean.name ?: ""
                mShopTabTitleTv.typeface = if (itemBean.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                mShopTabTitleTv.setTextColor(if (itemBean.isSelected) mFragmentActivity.resources.getColor(R.color.color_26_g1) else mFragmentActivity.resources.getColor(R.color.color_grey800))
                mShopTabSelectedView.visibility = if (itemBean.isSelected) View.VISIBLE else View.INVISIBLE
                // The position is captured at bind time, so if items move without a rebind the
                // callback receives a stale index.
                mShopTabItem.setOnClickListener { itemClick(position) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopTabViewHolder {
        return ShopTabViewHolder(LayoutInflater.from(mFragmentActivity).inflate(R.layout.shop_tab_item_adapter, parent, false))
    }

    // Row views are found through LayoutContainer on containerView, which the synthetic view names
    // used in onBindViewHolder rely on.
    inner class ShopTabViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView),
        LayoutContainer

}
