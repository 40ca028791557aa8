/*
 * Lists price-range options as selectable text items. An item is highlighted only while the
 * adapter is enabled and its min and max match the stored selected range. Tapping an item enables
 * the adapter again, stores that item's range, refreshes every row and then reports the bean to
 * the listener. Callers can also set the range or turn highlighting off from outside.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.DealerShopPriceBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_filter_price_adapter.*

class DealerShopFilterPriceAdapter : RecyclerViewAdapter<DealerShopPriceBean, DealerShopFilterPriceAdapter.ViewHolder>() {

    // Both bounds start at 0, and null bean prices also count as 0, so an item whose min and max
    // are both null matches the starting state.
    private var selectedMinPrice = 0
    private var selectedMaxPrice = 0
    // While false, no item shows as selected, whatever the stored range is.
    private var enabled = true

    private var listener: OnClicksListener? = null

    fun setOnClicksListener(onClicksListener: OnClicksListener?) {
        listener = onClicksListener
    }

    fun getOnClicksListener(): OnClicksListener? {
        return listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.car_filter_price_adapter,parent,false))
    }
    fun setSelectedRange(minPrice: Int, maxPrice: Int) {
        selectedMinPrice = minPrice
        selectedMaxPrice = maxPrice
        notifyDataSetChanged()
    }

    // With notify false the flag changes without a rebind; onClick relies on this because its
    // following setSelectedRange refreshes the rows anyway.
    fun setEnabled(isEnabled: Boolean, notify: Boolean) {
        enabled = isEnabled
        if (notify) {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item is skipped, so the holder keeps whatever it showed before.
        val bean = getItem(position) ?: return
        holder.bindData(bean)
        val minPrice = bean.minPrice ?: 0
        val maxPrice = bean.maxPrice ?: 0
        holder.item_tv.text = bean.priceRangeRemark
        holder.item_tv.isSelected = enabled && minPrice == selectedMinPrice && maxPrice == selectedMaxPrice
    }

    inner class ViewHolder(override val containerView: View) : BaseClickViewHolder(containerView), LayoutContainer{
        /**
         * Stays null until the first bind, and a click before then does nothing.
         */
        private var priceBean: DealerShopPriceBean? = null
        init {
            item_tv.setOnClickListener(this)
        }
        override fun onClick(p0: View?) {
            if (p0?.id == R.id.item_tv) {
                priceBean?.apply {
                    // Enabling first without notifying means setSelectedRange does the single
                    // refresh, and the listener is called only after the new selection is in
                    // place.
                    setEnabled(true, false)
                    setSelectedRange(this.minPrice ?: 0, this.maxPrice ?: 0)
                    listener?.onPriceSelected(this)
                }
            }
        }

        fun bindData(bean: DealerShopPriceBean) {
            priceBean = bean
        }
    }

    interface OnClicksListener {
        fun onPriceSelected(bean: DealerShopPriceBean)
    }

}
