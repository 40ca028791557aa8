/*
 * Shows a series' image URLs as banner pages in a RecyclerView, loading each image with a fixed
 * size suffix and tagging its view with tracking data keyed by the series id. onBindViewHolder
 * stores the bound position in the holder and loads the image, and a click on the image passes
 * that stored index to the ICallBack set through setCallBack.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_series_detail_banner_adapter.*

class SeriesImgBannerAdapter(seriesId: Int) : RecyclerBaseAdapter<String, SeriesImgBannerAdapter.ViewHolder>() {

    private var callBack: ICallBack? = null
    // Built once from seriesId under the key "car_series_id", and this same map is attached to
    // every banner view.
    private val _dvtParams: Map<String, String> = DataTrackerUtil.createLongMap("car_series_id", seriesId.toLong())

    interface ICallBack {
        fun onBannerClick(position: Int)
    }

    fun setCallBack(callBack: ICallBack?) {
        this.callBack = callBack
    }

    fun getCallBack(): ICallBack? {
        return callBack
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Kept so onClick reports the position this holder was last bound to.
        holder.index = position
        // Set before the null check, so a row with a null URL still gets tracking data.
        DataViewTracker.setViewData(holder.banner_img, _dvtParams)
        getItem(position)?.let {
            val imgUrl = PicPathUtil.buildSizedPath(it, "-4x3_750x562")
            GlideUtil.getInstance().loadSmallImage(glideRequests, imgUrl,
                    holder.banner_img)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.car_series_detail_banner_adapter, parent, false))
    }

    inner class ViewHolder(override val containerView: View?)
        : BaseClickViewHolder(containerView), LayoutContainer {

        init {
            // The holder registers itself, so image clicks go through onClick below.
            banner_img.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.banner_img -> {
                    // The callback is read at click time, so one set after binding still gets
                    // clicks; while it is null, clicks do nothing.
                    getCallBack()?.onBannerClick(index)
                }
            }
        }
    }
}
