/*
 * Lists the price ranges from CarCondFilterUtil as single-choice rows, highlighting the row whose
 * minPrice and maxPrice both equal the stored pair. The host sets state through
 * setSelectionEnabled and setSelectedPrice. A tap on a row's item_tv flips its highlight, stores
 * the new pair and reports the row to itemClickListener.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.request.CarRealTestRankNewRequest
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.ext.CarCondFilterUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_filter_price_adapter.*

class CarRealTestFilterPriceAdapter : RecyclerBaseAdapter<CarRealTestRankNewRequest, CarRealTestFilterPriceAdapter.ViewHolder>() {

    var itemClickListener: onFixPriceItemClick? = null

    // When false, no row is highlighted whatever price pair is stored, and the pair itself is
    // kept.
    private var selectionEnabled = true
    // 0 to 0 is the cleared state, which a second tap on a highlighted row writes back.
    private var selectedMinPrice: Int = 0
    private var selectedMaxPrice: Int = 0

    // With notify false only the flag changes, and rows show the new state at their next bind.
    fun setSelectionEnabled(enabled: Boolean, notify: Boolean) {
        selectionEnabled = enabled
        if (notify) {
            notifyDataSetChanged()
        }
    }

    fun setSelectedPrice(minPrice: Int, maxPrice: Int) {
        selectedMinPrice = minPrice
        selectedMaxPrice = maxPrice
        notifyDataSetChanged()
    }

    init {
        items.addAll(CarCondFilterUtil.buildRealTestPriceRanges())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.car_filter_price_adapter, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val item = getItem(i) ?: return
        holder.item = item
        // A null condName leaves the label text as it was.
        if (item.condName != null) {
            holder.item_tv.text = item.condName
        }
        // Example: after setSelectedPrice(10, 20) with selection enabled, only a row with minPrice
        // 10 and maxPrice 20 is highlighted; a row running from 10 to 30 is not.
        val selected = selectionEnabled
                && selectedMinPrice == item.minPrice
                && selectedMaxPrice == item.maxPrice
        holder.item_tv.isSelected = selected
    }

    inner class ViewHolder(override val containerView: View)
        : BaseClickViewHolder(containerView), LayoutContainer {

        var item: CarRealTestRankNewRequest? = null

        init {
            item_tv.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.item_tv -> {
                    item?.let { request ->
                        val selected = !item_tv.isSelected
                        // The new state is the opposite of the row's current highlight. A tap on a
                        // highlighted row clears the choice (0 to 0); the item itself keeps its
                        // own price range either way.
                        // Tapping re-enables selection even after the host disabled it.
                        setSelectionEnabled(true, true)
                        // A null bound on the tapped row is stored as 0.
                        setSelectedPrice(
                            if (selected) request.minPrice ?: 0 else 0,
                            if (selected) request.maxPrice ?: 0 else 0
                        )
                        // The listener receives the row's request, unchanged, together with the
                        // new selected state.
                        itemClickListener?.onPriceItemClick(request, selected)
                    }
                }
            }
        }
    }

    interface onFixPriceItemClick {
        fun onPriceItemClick(
            item: CarRealTestRankNewRequest,
            isSelected: Boolean
        )
    }
}
