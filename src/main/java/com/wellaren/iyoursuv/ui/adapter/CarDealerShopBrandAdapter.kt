/*
 * Shows a grid of car brands, each with a sized logo and its name. A click on a brand cell passes
 * that CarBrandBean to callBack. The data comes from the base adapter's items, and the images load
 * through its glideRequests.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.toolslib.utils.PicPathUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_dealer_shop_brand_adapter.*

class CarDealerShopBrandAdapter : RecyclerBaseAdapter<CarBrandBean, CarDealerShopBrandAdapter.ViewHolder>() {

    var callBack: ICallBack? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // The logo path is sized through PicPathUtil, then loaded into brandImg with the base
        // adapter's glideRequests.
        GlideUtil.getInstance().loadImageFromRequests(glideRequests, PicPathUtil.getSizedPicPath(item.brandPic, "-1x1_100x100"), holder.brandImg)
        holder.brandNameTv!!.text = item.brandName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.car_dealer_shop_brand_adapter, parent, false))
    }

    inner class ViewHolder(override val containerView: View?) : BaseClickViewHolder(containerView), LayoutContainer {

        init {
            // The whole cell is the click target.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                // Only a click on a view with id brandItemView is forwarded, so the cell layout's
                // root needs that id. A null callBack drops the click.
                R.id.brandItemView -> callBack?.onItemClick(getItem(adapterPosition))
            }
        }
    }

    interface ICallBack {
        fun onItemClick(item: CarBrandBean)
    }
}
