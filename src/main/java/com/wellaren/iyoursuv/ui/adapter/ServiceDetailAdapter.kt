/*
 * Binds cart service items into item_service_detail rows with the service name, price and
 * quantity, store address, store name and buyer car model. onCreateViewHolder inflates a row, and
 * onBindViewHolder passes the item at that position to ViewHolder.bind. bind reads the adapter's
 * context and isSpecialType, which setType controls. On every bind each field is either written or
 * hidden or cleared, so a recycled holder does not show an earlier row's values.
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
import kotlinx.android.synthetic.main.item_service_detail.view.*

class ServiceDetailAdapter(val context: Context) : RecyclerViewAdapter<CartGoodsBean.ItemService, ServiceDetailAdapter.ViewHolder>() {

    // Defaults to 0, so rows are bound in the normal layout until setType(27) is called.
    private var type = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }


    // Only stores the value: rows already on screen keep their old layout until they are bound
    // again, so the caller must call this before the data is shown or refresh the list afterwards.
    fun setType(newType: Int) {
        type = newType
    }

    // type 为 27 时不显示服务名称、价格和数量
    val isSpecialType: Boolean
        get() = type == 27

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_service_detail, parent, false)
        return ViewHolder(view)
    }

    // Inner class so bind can read the adapter's context and isSpecialType.
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(bean: CartGoodsBean.ItemService) {
            val serviceName = bean.serviceName
            val storeAddress = bean.storeAddress
            val storeName = bean.storeName
            val salePrice = bean.salePrice
            val num = bean.serviceNum
            val carModel = bean.buyerCarModel

            // Name, price and quantity are shown or hidden together. For example, an item named
            // "Wash" with type 0 shows all three, while the same item with type 27, or any item
            // with an empty name, hides all three.
            if (LocalTextUtil.isNotEmpty(serviceName) && !isSpecialType) {
                containerView.serviceDetailPrice.text = context.getString(R.string.rmb).toString() +
                        IYourSuvUtil.formatCentsAsYuan(salePrice)
                containerView.serviceDetailAmount.text = context.getString(R.string.multi) + num
                containerView.serviceDetailName.text = context.resources.getString(R.string.service) + "  " + serviceName
                containerView.serviceDetailName.visibility = View.VISIBLE
                containerView.serviceDetailPrice.visibility = View.VISIBLE
                containerView.serviceDetailAmount.visibility = View.VISIBLE
            } else {
                containerView.serviceDetailName.visibility = View.GONE
                containerView.serviceDetailPrice.visibility = View.GONE
                containerView.serviceDetailAmount.visibility = View.GONE
            }

            // Store address is written when non-empty and cleared otherwise, so a recycled holder
            // does not keep the previous row's address.
            if (LocalTextUtil.isNotEmpty(storeAddress)) {
                containerView.serviceDetailStoreAddress.text = context.resources.getString(R.string.address) + "  " + storeAddress
            } else {
                containerView.serviceDetailStoreAddress.text = ""
            }

            // Unlike the address and the store name, an empty car model hides the view instead of
            // leaving it blank, so the view takes no space in the row.
            if (LocalTextUtil.isNotEmpty(carModel)) {
                containerView.serviceDetailCarModel.visibility = View.VISIBLE
                containerView.serviceDetailCarModel.text = context.resources.getString(R.string.service_car_model) + "  " + carModel
            } else {
                containerView.serviceDetailCarModel.visibility = View.GONE

            }

            // Same as the address: an empty store name clears the old text of a reused view.
            if (LocalTextUtil.isNotEmpty(storeName)) {
                containerView.serviceDetailStoreName.text = context.resources.getString(R.string.store) + "  " + storeName
            } else {
                containerView.serviceDetailStoreName.text = ""
            }

            // Runs for every row, so the price and amount text is set even when the branch above
            // hid those views; only that visibility decides whether they show.
            containerView.serviceDetailPrice.text = context.getString(R.string.rmb).toString() +
                    IYourSuvUtil.formatCentsAsYuan(salePrice)
            containerView.serviceDetailAmount.text = context.getString(R.string.multi) + num
        }

    }
}
