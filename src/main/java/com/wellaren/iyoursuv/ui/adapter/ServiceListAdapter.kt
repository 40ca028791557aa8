/*
 * Binds cart service items into compact item_service_list rows showing the service name, a price
 * prefixed by the rmb string and a quantity prefixed by the multi string; onBindViewHolder hands
 * the item at each position to ViewHolder.bind.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.result.CartGoodsBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.value.LocalTextUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_service_list.view.*

class ServiceListAdapter(val context: Context) : RecyclerViewAdapter<CartGoodsBean.ItemService, ServiceListAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_service_list, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(bean: CartGoodsBean.ItemService) {
            val serviceName = bean.serviceName
            val salePrice = bean.salePrice
            val num = bean.serviceNum

            // An empty name skips the write, so the view keeps whatever text it already holds,
            // either from the layout or from the row this holder showed before.
            if (LocalTextUtil.isNotEmpty(serviceName)) {
                containerView.serviceName.text = serviceName
            }
            // Price and quantity are written on every bind, whatever the name.
            containerView.servicePrice.text = context.getString(R.string.rmb).toString() +
                    IYourSuvUtil.formatCentsAsYuan(salePrice)
            containerView.serviceAmount.text = context.getString(R.string.multi) + num

        }

    }
}
