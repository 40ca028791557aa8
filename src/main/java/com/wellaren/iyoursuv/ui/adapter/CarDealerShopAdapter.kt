/*
 * Fills a grid of model cards from CarModelSaleDetailResult items, showing a sized image, the
 * name, a struck-through guide price, an optional bare price and an optional discount badge.
 * Images load through the base adapter's glideRequests. Clicks on a card go through the
 * ViewHolder's onClick to callBack, which receives the item at the holder's current position.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.ext.PriceUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.NumberUtil
import com.wellaren.toolslib.utils.PicPathUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_dealer_shop_adapter_grid_item.*

class CarDealerShopAdapter : RecyclerViewAdapter<CarModelSaleDetailResult, CarDealerShopAdapter.ViewHolder>() {

    // Set by the owner; while it is null, card clicks do nothing.
    var callBack: ICallBack? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        val imageUrl = PicPathUtil.getSizedPicPath(item.modelPic, "-4x3_400x300")
        GlideUtil.getInstance().loadSmallImage(glideRequests, imageUrl, holder.carImg)
        holder.nameTv!!.text = item.modelName
        holder.guidePriceTv.text = PriceUtil.appendWanUnit(item.guidePriceStr)
        holder.priceTv.apply {
            // An empty bare price hides priceTv; otherwise the text is set as a number through
            // setNumberText.
            if (LocalTextUtil.isEmpty(item.barePriceStr)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setNumberText(item.barePriceStr.toString())
            }
        }

        holder.saleTv.apply {
            // The badge shows only when the discount parses to more than zero, with 降 before the
            // number and 万 after it. In the other case the badge and gapLine are hidden together,
            // so the separator never stands alone. Both branches set visibility because holders
            // are reused.
            if (NumberUtil.parseNumber(item.discountPriceStr) > 0) {
                setLeftText("降")
                setNumberText(item.discountPriceStr)
                setRightText("万")
                setMarkImgVisibility(View.VISIBLE)
                visibility = View.VISIBLE
                holder.gapLine.visibility = View.VISIBLE
            } else {
                visibility = View.GONE
                holder.gapLine.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.car_dealer_shop_adapter_grid_item, parent, false))
    }

    inner class ViewHolder(override val containerView: View?) : BaseClickViewHolder(containerView), LayoutContainer {
        init {
            // The assignment replaces any flags the paint already had, keeping only strike-through
            // and anti-aliasing.
            guidePriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            // The left number padding is set to 0, and the other three sides take the view's
            // current position values.
            priceTv.setNumberTextPadding(0, priceTv.top, priceTv.right, priceTv.bottom)
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                // Only a view whose id is shopItemView triggers the callback, so the card layout's
                // root must carry that id.
                R.id.shopItemView -> callBack?.onItemClick(getItem(adapterPosition))
            }
        }
    }

    interface ICallBack {
        fun onItemClick(shopItemBean: CarModelSaleDetailResult)
    }
}
