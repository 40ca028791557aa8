/*
 * Binds each CarModelParamValueBean to one row of a comparison value list, splitting a leading ●
 * or ○ mark into valuePreTv and the rest into valueTv, with any price shown in priceTv. Rows come
 * from the base adapter's items through getItem, and the ViewHolder reaches its views through the
 * synthetic LayoutContainer accessors.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarModelParamValueBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_compare_value_list_adapter.*

class CarCompareValueListAdapter : RecyclerBaseAdapter<CarModelParamValueBean, CarCompareValueListAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item leaves the recycled holder showing whatever it last bound.
        val item = getItem(position) ?: return
        holder.priceTv.text = item.price
        // A null or blank price hides priceTv, and the branch below may hide it again.
        holder.priceTv.visibility = if (item.price.isNullOrBlank()) View.GONE else View.VISIBLE
        // A bare mark with a price shows the price as the value
        if ((item.value == "●" || item.value == "○") && !item.price.isNullOrBlank()) {
            // For example, value "●" with price "12.5" shows ● in valuePreTv and 12.5 in valueTv,
            // and hides priceTv so the price is not shown twice.
            holder.valueTv.text = item.price
            holder.valuePreTv.text = item.value
            holder.priceTv.visibility = View.GONE
        } else {
            if (item.value?.startsWith("●") == true) {
                // replace strips every ● in the string, not only the leading one, so "●ABS"
                // becomes "ABS".
                holder.valueTv.text = item.value?.replace("●", "")
                holder.valuePreTv.text = "●"
            } else if (item.value?.startsWith("○") == true) {
                holder.valueTv.text = item.value?.replace("○", "")
                holder.valuePreTv.text = "○"
            } else {
                holder.valueTv.text = item.value
                // The prefix is cleared because holders are recycled and may still show a mark
                // from an earlier row.
                holder.valuePreTv.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.car_compare_value_list_adapter, parent, false))
    }

    inner class ViewHolder(override val containerView: View?) : BaseViewHolder(containerView), LayoutContainer
}
