/*
 * Shows brands linked to a car series as rows with a resized logo, brand name and series count.
 * Taps on the row layout go to callBack.onBrandClicked rather than to the base adapter's item
 * listener. Each holder caches view lookups by id so the binding in onBindViewHolder reuses them.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer

/**
 *  车系关联的品牌
 */
class CarSeriesRefBrandAdapter : RecyclerBaseAdapter<CarBrandBean, CarSeriesRefBrandAdapter.ViewHolder>() {

    interface ICallBack {
        fun onBrandClicked(brand: CarBrandBean)
    }
    /**
     * While this stays null, taps on brand rows do nothing.
     */
    var callBack: ICallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent!!.context)
                .inflate(R.layout.car_brand_sel_adapter_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.run {
            // The crop suffix is added to the stored image path before loading; the image loads
            // into car_brand_img through the adapter's glideRequests, with bg_pic_default as
            // placeholder.
            val brandLogoUrl = PicPathUtil.addOssCutSuffixToPicPath(this.brandImage, "-1x1_100x100")
            GlideUtil.getInstance().loadImageSized(glideRequests, brandLogoUrl,
                    (holder.findCachedView(R.id.car_brand_img) as ImageView), R.mipmap.bg_pic_default)
            (holder.findCachedView(R.id.car_brand_name_tv) as TextView).text = this@run.brandName
            (holder.findCachedView(R.id.brand_desc_tv) as TextView).text = this@run.carSeriesNum
        }
    }

    inner class ViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), View.OnClickListener, LayoutContainer {

        var viewCache = HashMap<Int, View?>()

        /**
         * Filling the cache in init means brand_item_layout is looked up once, when the holder is
         * created, before any bind.
         */
        init {
            (findCachedView(R.id.brand_item_layout) as RelativeLayout).setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                /**
                 * 按钮
                 */
                R.id.brand_item_layout -> {
                    callBack?.run {
                        // The brand is taken at the position current at tap time and passed to the
                        // callback.
                        this.onBrandClicked(getItem(adapterPosition))
                    }
                }
            }
        }

        fun findCachedView(viewId: Int): View? {
            var cachedView = viewCache[viewId]
            if (cachedView == null) {
                cachedView = containerView.findViewById(viewId)
                viewCache[viewId] = cachedView
            }
            return cachedView
        }
    }
}
